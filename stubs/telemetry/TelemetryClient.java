// Stand-in for the Play services telemetry logging client.
package telemetry;

import android.os.IBinder;

import common.BaseServiceClient;

public final class TelemetryClient extends BaseServiceClient {
    public TelemetryClient(IBinder remote) {
        super(new TelemetryServiceProxy(remote));
    }
}
