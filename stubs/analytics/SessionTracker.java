// Stand-in for the measurement SDK session tracker (zzod): background flag and session timer.
package analytics;

import app.billing.AppMeasurement;
import app.billing.InitializableComponent;

public final class SessionTracker extends InitializableComponent {
    public boolean inBackground;
    public final SessionTimer timer = new SessionTimer(this);

    public SessionTracker(AppMeasurement host) {
        super(host);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }
}
