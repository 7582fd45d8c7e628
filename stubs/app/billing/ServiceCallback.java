// Stand-in for the measurement SDK AppMetadata parcel (identifies the app to the service).
package app.billing;

import android.os.Parcel;

import app.parcel.ParcelableBase;

public final class ServiceCallback extends ParcelableBase {
    public final String packageName;

    public ServiceCallback(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
    }
}
