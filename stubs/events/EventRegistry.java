// Stand-in for the measurement service interface that takes event listeners.
package events;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.j1_2;

public interface EventRegistry {
    void registerOnMeasurementEventListener(j1_2 listener) throws RemoteException;
}
