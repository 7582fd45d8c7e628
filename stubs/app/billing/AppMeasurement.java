// Stand-in for the measurement SDK host (zzio): context, logger, component counters.
package app.billing;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurement {
    public final Context context;
    public final AppLogger logger = new AppLogger("FA");
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public AppMeasurement(Context context) {
        this.context = context;
    }

    public static void ensureReady(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
