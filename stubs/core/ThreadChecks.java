// Stand-in for Crashlytics thread checks (CrashlyticsWorkers.checkNotMainThread-style verify).
package core;

import android.os.Looper;
import android.util.Log;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void verify() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Log.d("FirebaseCrashlytics", "Handling uncaught exception on the main thread");
        }
    }
}
