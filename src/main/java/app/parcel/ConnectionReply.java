package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.e2_2;

import app.creators.CreatorFactory;

import app.dialog.ConnectionResult;

import status.ConnectionStatus;

import app.parcel.ParcelableBase;

/**
 * Parcelable reply holding a code, a connection result and connection details.
 */
public final class ConnectionReply extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionReply> CREATOR = new CreatorFactory(5);
    public final int code;
    public final ConnectionResult status;
    public final ConnectionStatus details;

    /**
     * Constructs a new {@code ConnectionReply}.
     *
     * @param code    the integer code
     * @param status  the connection result
     * @param details the connection details
     */
    public ConnectionReply(final int code, final ConnectionResult status, final ConnectionStatus details) {
        this.code = code;
        this.status = status;
        this.details = details;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Every field is written between L and P, and P receives the value L returned.
        final int header = e2_2.L(dest, 20293);
        e2_2.Q(dest, 1, 4);
        dest.writeInt(this.code);
        // The write flags pass on to both nested objects. Field numbers 1 to 3 must match what
        // CREATOR reads back.
        e2_2.F(dest, 2, this.status, flags);
        e2_2.F(dest, 3, details, flags);
        e2_2.P(dest, header);
    }
}
