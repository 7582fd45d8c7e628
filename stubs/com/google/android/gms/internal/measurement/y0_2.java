// Stand-in for the measurement SDK's queued client operations (minified name y0_2; kind 6 registers an event listener).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class y0_2 implements Runnable {
    public final m1_2 a;
    public final Object b;
    public final int kind;

    public y0_2(m1_2 client, Object value, int kind) {
        this.a = client;
        this.b = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (a.f == null) {
            Log.w("FA", "Measurement service not available, operation dropped");
            return;
        }
        try {
            a.f.registerOnMeasurementEventListener((j1_2) b);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
