// Stand-in for the measurement SDK service connection (zzlf): binds the measurement service to its client.
package analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.ConnectionManager;
import app.billing.MeasurementServiceProxy;

public final class MeasurementServiceConnection implements ServiceConnection {
    public final ConnectionManager client;

    public MeasurementServiceConnection(ConnectionManager client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.onServiceConnected(new MeasurementServiceProxy(binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.onServiceDisconnected(name);
    }
}
