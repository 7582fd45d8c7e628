// Stand-in for SafeParcelWriter (minified name e2_2), plus i(): a ByteString of a string's UTF-8 bytes.
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.List;

import buffer.ByteString;

public final class e2_2 {
    /** Begins a field (or the object header) of variable length; returns where its data starts. */
    public static int L(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Finishes the field begun at start by writing its length. */
    public static void P(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes a field header of the given size. */
    public static void Q(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void G(Parcel parcel, int id, String value) {
        // This stub always skips null, whereas SafeParcelWriter can write an empty field when
        // asked to write nulls.
        if (value == null) {
            return;
        }
        int start = L(parcel, id);
        parcel.writeString(value);
        P(parcel, start);
    }

    public static void F(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = L(parcel, id);
        value.writeToParcel(parcel, flags);
        P(parcel, start);
    }

    public static void I(Parcel parcel, int id, List<? extends Parcelable> values) {
        if (values == null) {
            return;
        }
        int start = L(parcel, id);
        parcel.writeInt(values.size());
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                int sizePos = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                value.writeToParcel(parcel, 0);
                int itemEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePos);
                parcel.writeInt(itemEnd - itemStart);
                parcel.setDataPosition(itemEnd);
            }
        }
        P(parcel, start);
    }

    public static ByteString i(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }
}
