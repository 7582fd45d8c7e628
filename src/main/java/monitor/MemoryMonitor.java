/*
 * Turns ActivityManager memory figures into megabytes and a usage percentage.
 */
package monitor;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory readings for the dashboard and the auto clear overlay.
 */
public final class MemoryMonitor {
    public final int kind;

    public MemoryMonitor(int kind) {
        this.kind = kind;
    }

    /** Returns {total MB, available MB, used MB, used percent} from ActivityManager.MemoryInfo. */
    public static double[] getMemoryStats(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
        // Dividing by 1048576 turns bytes into MiB: 4294967296 bytes gives 4096.0.
        double total = mi.totalMem / 1048576.0;
        double avail = mi.availMem / 1048576.0;
        double used = total - avail;
        // A total of 4096 with 1024 available gives 3072 used and 75 percent; a zero total gives 0
        // instead of dividing by zero.
        return new double[]{total, avail, used, total > 0 ? used * 100.0 / total : 0};
    }
}
