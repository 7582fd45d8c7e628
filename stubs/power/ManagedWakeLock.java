// Stand-in for Play services' WakeLock: counted acquires of a platform wake lock, force-released on timeout.
package power;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.dispatch.TaskRunnable;

public final class ManagedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int acquireCount;
    private final PowerManager.WakeLock wakeLock;

    public ManagedWakeLock(Context context, int levelAndFlags, String tag) {
        this.tag = tag;
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(levelAndFlags, tag);
        wakeLock.setReferenceCounted(false);
    }

    public void acquire(long timeoutMillis) {
        synchronized (lock) {
            if (acquireCount++ == 0) wakeLock.acquire();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 28), timeoutMillis);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return acquireCount > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (acquireCount > 0 && --acquireCount == 0) wakeLock.release();
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            if (acquireCount > 0) wakeLock.release();
            acquireCount = 0;
        }
    }
}
