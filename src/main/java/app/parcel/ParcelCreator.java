/*
 * Creator shared by both parcel classes that switches on kind: 0 yields IntentParcelable and any
 * other value yields MessengerParcelable, for single objects and arrays alike.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.g5_2;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                int end = g5_2.H(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 holds the intent; anything else is skipped
                    if (((char) header) != 1) {
                        g5_2.G(parcel, header);
                    } else {
                        // If field 1 appears twice, the later one wins; if it never appears, the
                        // intent stays null and IntentParcelable receives null.
                        intent = (Intent) g5_2.g(parcel, header, Intent.CREATOR);
                    }
                }
                g5_2.m(parcel, end);
                return new IntentParcelable(intent);
            default:
                return new MessengerParcelable(parcel.readStrongBinder());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new IntentParcelable[size];
            default:
                return new MessengerParcelable[size];
        }
    }
}
