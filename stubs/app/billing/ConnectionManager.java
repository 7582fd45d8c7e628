// Stand-in for the measurement SDK service client (zzlg): holds the bound service and runs work once connected.
package app.billing;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public class ConnectionManager extends InitializableComponent {
    public MeasurementService service;
    private final List<Runnable> pending = new ArrayList<>();

    public ConnectionManager(AppMeasurement host) {
        super(host);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    public void checkState() {
        checkOnWorkerThread();
    }

    public boolean isConnected() {
        return service != null;
    }

    public boolean isServiceAvailable() {
        return isConnected();
    }

    public void disconnect() {
        service = null;
    }

    public void onServiceDisconnected(ComponentName name) {
        ((AppMeasurement) host).logger.verbose.log(name, "Service disconnected");
        disconnect();
    }

    public void onServiceConnected(MeasurementService connected) {
        service = connected;
        List<Runnable> queued;
        synchronized (pending) {
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : queued) r.run();
    }

    public ServiceCallback buildAppInfo(boolean full) {
        return new ServiceCallback(((AppMeasurement) host).context.getPackageName());
    }

    public void runWhenConnected(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            synchronized (pending) {
                pending.add(task);
            }
        }
    }
}
