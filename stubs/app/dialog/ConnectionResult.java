// Stand-in for Play services ConnectionResult (a status code, parcelable).
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class ConnectionResult extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            return new ConnectionResult(parcel.readInt());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the code; Play services also parcels resolution and message.
        parcel.writeInt(statusCode);
    }
}
