// Stand-in for the measurement SDK runtime as seen by the engine (its logger).
package app.billing;

public class AnalyticsRuntime {
    public final AnalyticsLog logger = new AnalyticsLog("FA");

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
