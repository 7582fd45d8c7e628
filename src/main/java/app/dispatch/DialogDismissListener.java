/*
 * Serves two roles chosen by kind. As a click listener it dismisses its dialog, and as a
 * Parcelable.Creator it reads field-tagged parcel data into a WindowInfo for kind 16 or a
 * ConditionalUserProperty otherwise. Each field starts with a header int whose low 16 bits give
 * the field number and whose high 16 bits give the size. Fields are read until the end position
 * from g5_2.H, unknown ones are skipped with g5_2.G, and g5_2.m is called once the loop ends.
 */
package app.dispatch;

import android.app.Dialog;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.billing.ConditionalUserProperty;
import app.billing.EventParcel;
import app.billing.UserAttributeParcel;
import app.billing.WindowInfo;

import com.google.android.gms.internal.measurement.g5_2;

/**
 * Kind 1 closes its dialog on click; kinds 16 and 17 read WindowInfo and ConditionalUserProperty
 * back from a parcel, with the field numbers their writeToParcel uses.
 */
public final class DialogDismissListener implements View.OnClickListener, Parcelable.Creator {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Creator form: it leaves dialog null, and onClick needs a dialog.
     */
    public DialogDismissListener(int kind) {
        this(null, kind);
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = g5_2.H(parcel);
        if (kind == 16) {
            long startTime = 0L;
            int windowKind = 0;
            long endTime = 0L;
            // Fields may come in any order. A field that is absent keeps its zero default.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast to char keeps the low 16 bits as the field number: header 0x00080001 is
                // field 1 with size 8.
                switch ((char) header) {
                    // size is called even for fixed-width values, because it must consume an
                    // extended size int when one follows the header.
                    case 1: size(parcel, header); startTime = parcel.readLong(); break;
                    case 2: size(parcel, header); windowKind = parcel.readInt(); break;
                    case 3: size(parcel, header); endTime = parcel.readLong(); break;
                    default: g5_2.G(parcel, header);
                }
            }
            g5_2.m(parcel, end);
            return new WindowInfo(windowKind, startTime, endTime);
        }
        // Absent fields stay null, 0 or false in the result.
        String name = null, origin = null, triggerEventName = null;
        UserAttributeParcel value = null;
        EventParcel triggerEvent = null, timedOutEvent = null, expiredEvent = null;
        long createdTime = 0L, triggeredTime = 0L, timeToLive = 0L;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: name = string(parcel, header); break;
                case 3: origin = string(parcel, header); break;
                // Nested objects are read through their own CREATOR by g5_2.g.
                case 4: value = (UserAttributeParcel) g5_2.g(parcel, header, UserAttributeParcel.CREATOR); break;
                case 5: size(parcel, header); createdTime = parcel.readLong(); break;
                // Any non-zero int reads as true.
                case 6: size(parcel, header); active = parcel.readInt() != 0; break;
                case 7: triggerEventName = string(parcel, header); break;
                case 8: triggerEvent = (EventParcel) g5_2.g(parcel, header, EventParcel.CREATOR); break;
                case 9: size(parcel, header); triggeredTime = parcel.readLong(); break;
                case 10: timedOutEvent = (EventParcel) g5_2.g(parcel, header, EventParcel.CREATOR); break;
                case 11: size(parcel, header); timeToLive = parcel.readLong(); break;
                case 12: expiredEvent = (EventParcel) g5_2.g(parcel, header, EventParcel.CREATOR); break;
                default: g5_2.G(parcel, header);
            }
        }
        g5_2.m(parcel, end);
        return new ConditionalUserProperty(name, origin, value, createdTime, active, triggerEventName,
                triggerEvent, triggeredTime, timedOutEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array type follows the same kind test as createFromParcel, so the two always agree.
        return kind == 16 ? new WindowInfo[size] : new ConditionalUserProperty[size];
    }

    // The size in the field header; 0xFFFF in the high half means it follows as an int.
    private static int size(Parcel parcel, int header) {
        // Header 0x00080005 gives size 8. Header 0xFFFF0005 makes the size the next int in the
        // parcel. The shift is masked, so a negative header cannot yield a negative size.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /**
     * A size of 0 gives null without reading anything. Otherwise the position moves to start plus
     * size whatever readString consumed, which skips any padding.
     */
    private static String string(Parcel parcel, int header) {
        int size = size(parcel, header);
        // start is taken after size has read any extended size, so start plus size lands exactly
        // at the end of this field's data.
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }
}
