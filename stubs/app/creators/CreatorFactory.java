// Stand-in for the Play services SafeParcel creators (merged by kind): reads the objects their writeToParcel wrote.
package app.creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.g5_2;

import java.util.ArrayList;

import app.dialog.ConnectionResult;
import app.dialog.VersionedItem;
import app.parcel.ActivityResult;
import app.parcel.ConnectionReply;
import app.parcel.EntryList;
import status.ConnectionStatus;

public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = g5_2.H(parcel);
        int i1 = 0, i2 = 0;
        long l3 = -1;
        String s = null;
        Parcelable p2 = null, p3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int field = (char) header;
            if (kind == 3 && field == 3) {
                p3 = g5_2.g(parcel, header, Intent.CREATOR);
            } else if ((kind == 4 && field == 2) || (kind == 7 && field == 1)) {
                s = g5_2.readString(parcel, header);
            } else if (kind == 5 && field == 2) {
                p2 = g5_2.g(parcel, header, ConnectionResult.CREATOR);
            } else if (kind == 5 && field == 3) {
                p3 = g5_2.g(parcel, header, ConnectionStatus.CREATOR);
            } else if (kind == 7 && field == 3) {
                l3 = g5_2.readLong(parcel, header);
            } else if (field == 1 && kind != 4) {
                i1 = g5_2.readInt(parcel, header);
            } else if (field == 2) {
                i2 = g5_2.readInt(parcel, header);
            } else {
                g5_2.G(parcel, header);
            }
        }
        g5_2.m(parcel, end);
        switch (kind) {
            case 3:
                return new ActivityResult(i1, i2, (Intent) p3);
            case 4:
                // Entries are typed by their own creators; the stand-in skips them.
                return new EntryList(s, new ArrayList());
            case 5:
                return new ConnectionReply(i1, (ConnectionResult) p2, (ConnectionStatus) p3);
            default:
                return new VersionedItem(i2, l3, s);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new ActivityResult[size];
            case 4:
                return new EntryList[size];
            case 5:
                return new ConnectionReply[size];
            default:
                return new VersionedItem[size];
        }
    }
}
