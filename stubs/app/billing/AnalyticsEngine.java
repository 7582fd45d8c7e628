// Stand-in for the measurement SDK engine (zzpf): runtime, scheduler, config database.
package app.billing;

import analytics.MeasurementScheduler;

public class AnalyticsEngine {
    public final AnalyticsRuntime runtime;
    public final AnalyticsDatabase database = new AnalyticsDatabase();
    private final MeasurementScheduler scheduler;

    public AnalyticsEngine(AnalyticsRuntime runtime, MeasurementScheduler scheduler) {
        this.runtime = runtime;
        this.scheduler = scheduler;
    }

    public MeasurementScheduler scheduler() {
        return scheduler;
    }

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }
}
