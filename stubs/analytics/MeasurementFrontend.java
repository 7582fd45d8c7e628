// Stand-in for the measurement SDK frontend (zzli): app-side API, trigger observer.
package analytics;

import app.billing.AppMeasurement;
import app.billing.InitializableComponent;

public final class MeasurementFrontend extends InitializableComponent {
    public DelayedTask triggerObserver;

    public MeasurementFrontend(AppMeasurement host) {
        super(host);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }
}
