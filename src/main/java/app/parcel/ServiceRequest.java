package app.parcel;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

/**
 * Binder-backed remote object built on the shared remote object implementation.
 */
public final class ServiceRequest extends x_2 {
    /**
     * Creates a new ServiceRequest.
     *
     * @param remote      the binder of the remote object
     * @param descriptor  the interface descriptor of the remote object
     * @param requestCode an integer passed on to the base implementation
     */
    public ServiceRequest(final IBinder remote, final String descriptor, final int requestCode) {
        // Passes all three arguments unchanged to the base constructor; this class keeps none of
        // them itself.
        super(remote, descriptor, requestCode);
    }
}
