// Stand-in for the measurement SDK EventParcel (an analytics event parcel); carries a Bundle.
package app.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel parcel) {
            return new EventParcel(parcel.readBundle(EventParcel.class.getClassLoader()));
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };
    public final Bundle data;

    public EventParcel(Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
