// Stand-in for the Play services SafeParcel reader (minified name g5_2): object header, fields, skipping.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class g5_2 {
    private g5_2() {}

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static int H(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        return start + size;
    }

    public static void G(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    public static Parcelable g(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void m(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new IllegalArgumentException("Overread allowed size end=" + end);
    }

    public static int readInt(Parcel parcel, int header) {
        // The field size is read and then ignored in this stub, whereas SafeParcelReader throws
        // unless an int field is 4 bytes long.
        size(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        // The size is not checked in this stub either, whereas SafeParcelReader requires 8 bytes
        // for a long field.
        size(parcel, header);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }
}
