// Stand-in for the measurement SDK the service's consent/response parcel; carries a Bundle.
package app.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class ServiceResponse extends ParcelableBase {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new Parcelable.Creator<ServiceResponse>() {
        @Override
        public ServiceResponse createFromParcel(Parcel parcel) {
            return new ServiceResponse(parcel.readBundle(ServiceResponse.class.getClassLoader()));
        }

        @Override
        public ServiceResponse[] newArray(int size) {
            return new ServiceResponse[size];
        }
    };
    public final Bundle data;

    public ServiceResponse(Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
