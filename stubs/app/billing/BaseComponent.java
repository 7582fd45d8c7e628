// Stand-in for the measurement SDK component base (zzjr): knows its host.
package app.billing;

public abstract class BaseComponent {
    public final Object host;

    public BaseComponent(AppMeasurement host) {
        this.host = host;
    }

    public Object getOwner() {
        return host;
    }

    public void checkOnWorkerThread() {
        if (host instanceof analytics.MeasurementHost) {
            ((analytics.MeasurementHost) host).scheduler.checkOnWorkerThread();
        }
    }
}
