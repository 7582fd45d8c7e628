// Stand-in for the Play services telemetry logging service proxy.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class TelemetryServiceProxy extends x_2 {
    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
