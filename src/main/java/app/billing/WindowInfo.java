/*
 * Immutable parcelable holding an int kind and two long times. writeToParcel writes them as fields
 * 1 to 3 between e2_2.L and e2_2.P. CREATOR rebuilds instances.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.DialogDismissListener;
import app.parcel.ParcelableBase;
import com.google.android.gms.internal.play_billing.e2_2;

public final class WindowInfo extends ParcelableBase
{
    public static final Parcelable.Creator<WindowInfo> CREATOR;
    public final long endTime;
    public final int kind;
    public final long startTime;

    public WindowInfo(final int kind, final long startTime, final long endTime) {
        this.startTime = startTime;
        this.kind = kind;
        this.endTime = endTime;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = e2_2.L(parcel, 20293);
        // Fields go out in the order startTime, kind, endTime, unlike the constructor's order. The
        // size 8 precedes each long and 4 precedes the int.
        e2_2.Q(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        e2_2.Q(parcel, 2, 4);
        parcel.writeInt(this.kind);
        e2_2.Q(parcel, 3, 8);
        parcel.writeLong(this.endTime);
        e2_2.P(parcel, start);
    }

    static {
        CREATOR = new DialogDismissListener(16);
    }
}
