// Stand-in for the measurement SDK's service runnables: kind 2 sends the app info to the bound service.
package app.billing;

import android.os.RemoteException;

public class ServiceTask implements Runnable {
    public final AppMeasurement host;
    public final ConnectionManager client;
    public final ServiceCallback appInfo;
    public final int kind;

    public ServiceTask(AppMeasurement host) {
        this.host = host;
        this.client = null;
        this.appInfo = null;
        this.kind = -1;
    }

    public ServiceTask(ConnectionManager client, ServiceCallback appInfo, int kind) {
        this.host = (AppMeasurement) client.host;
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client == null || client.service == null) return;
        try {
            client.service.initialize(appInfo);
        } catch (RemoteException e) {
            host.logger.error.log(e, "Failed to send app info to the service");
        }
    }
}
