// Stand-in for Play services ResolveAccountResponse (account resolution details, parcelable).
package status;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class ConnectionStatus extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new Parcelable.Creator<ConnectionStatus>() {
        @Override
        public ConnectionStatus createFromParcel(Parcel parcel) {
            return new ConnectionStatus(parcel.readStrongBinder());
        }

        @Override
        public ConnectionStatus[] newArray(int size) {
            return new ConnectionStatus[size];
        }
    };
    public final IBinder accountAccessor;

    public ConnectionStatus(IBinder accountAccessor) {
        this.accountAccessor = accountAccessor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the binder; Play services' parcel also holds a version, a connection result
        // and account flags.
        parcel.writeStrongBinder(accountAccessor);
    }
}
