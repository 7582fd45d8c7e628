// Stand-in for AndroidX HandlerCompat.createAsync.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        // Needs API 28, unlike HandlerCompat.createAsync, which also supports older versions.
        return Handler.createAsync(looper);
    }
}
