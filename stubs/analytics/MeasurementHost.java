// Stand-in for the measurement SDK host (zzio) with its components.
package analytics;

import android.content.Context;

import app.billing.AppMeasurement;
import app.billing.ConnectionManager;
import app.billing.InitializableComponent;

public class MeasurementHost extends AppMeasurement {
    public final MeasurementScheduler scheduler = new MeasurementScheduler();
    public final MeasurementSettings settings = new MeasurementSettings();
    public final PersistedState persistedState;
    public final MeasurementEnvironment environment;
    public final MeasurementFrontend frontend;
    public final SessionTracker tracker;
    public final UploadScheduler uploadJobs = new UploadScheduler();
    private final ConnectionManager serviceClient;

    public MeasurementHost(Context context) {
        super(context);
        persistedState = new PersistedState(this);
        environment = new MeasurementEnvironment(this);
        frontend = new MeasurementFrontend(this);
        tracker = new SessionTracker(this);
        serviceClient = new ConnectionManager(this);
    }

    public ConnectionManager getServiceClient() {
        return serviceClient;
    }

    public static void requireComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void requireState(Object component) {
        requireComponent(component);
        if (component instanceof InitializableComponent) ((InitializableComponent) component).checkInitialized();
    }

    public static void requireFrontend(Object component) {
        requireState(component);
    }

    public static void requireJobs(Object component) {
        requireComponent(component);
    }
}
