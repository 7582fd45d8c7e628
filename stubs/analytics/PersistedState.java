// Stand-in for the measurement SDK persisted state (zzhc).
package analytics;

import app.billing.AppMeasurement;
import app.billing.InitializableComponent;

public final class PersistedState extends InitializableComponent {
    public final StoredValue backgroundedPref = new StoredValue(false);

    public PersistedState(AppMeasurement host) {
        super(host);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }
}
