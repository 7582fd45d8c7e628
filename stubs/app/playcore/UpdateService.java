// Stand-in for Play Core's connection to the update service: a local handler on the main looper, no binding.
package app.playcore;

import android.os.Handler;
import android.os.Looper;

public final class UpdateService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
