// Stand-in for the measurement SDK the event-callback options parcel; carries a Bundle.
package app.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class ParcelableValue extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new Parcelable.Creator<ParcelableValue>() {
        @Override
        public ParcelableValue createFromParcel(Parcel parcel) {
            return new ParcelableValue(parcel.readBundle(ParcelableValue.class.getClassLoader()));
        }

        @Override
        public ParcelableValue[] newArray(int size) {
            return new ParcelableValue[size];
        }
    };
    public final Bundle data;

    public ParcelableValue(Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
