// Stand-in for the UMP main-thread check.
package consent;

import android.os.Looper;

public final class ThreadChecks {
    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
