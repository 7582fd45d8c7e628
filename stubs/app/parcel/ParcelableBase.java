// Stand-in for Play services AbstractSafeParcelable (base of the SafeParcel classes).
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
