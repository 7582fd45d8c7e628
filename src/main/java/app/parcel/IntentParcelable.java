/*
 * Parcelable holder for one Intent; writeToParcel writes it as field 1 and ParcelCreator's kind 0
 * reads it back.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.e2_2;

import t7.a_2;

public final class IntentParcelable extends a_2 {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new ParcelCreator(0);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header, then the intent as field 1
        int start = e2_2.L(parcel, 20293);
        e2_2.F(parcel, 1, this.intent, flags);
        // The value from L goes back to P after the last field, closing the block whose end
        // ParcelCreator's reader loops up to.
        e2_2.P(parcel, start);
    }
}
