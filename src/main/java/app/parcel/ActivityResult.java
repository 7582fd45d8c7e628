/*
 * Holds a request code, a result code and a data Intent, written to a Parcel as fields 1, 2 and 3
 * in that order. CREATOR is built by CreatorFactory from 3.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.e2_2;

import app.creators.CreatorFactory;

import app.parcel.ParcelableBase;

/**
 * Carries two result codes and a data Intent,
 * and can be parcelled for IPC.
 */
public final class ActivityResult extends ParcelableBase {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new CreatorFactory(3);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(final int requestCode, final int resultCode, final Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The value returned here is handed back to the closing call after the last field, so all
        // three fields are written between these two calls.
        final int header = e2_2.L(dest, 20293);
        e2_2.Q(dest, 1, 4);
        dest.writeInt(this.requestCode);
        e2_2.Q(dest, 2, 4);
        dest.writeInt(this.resultCode);
        e2_2.F(dest, 3, this.data, flags);
        e2_2.P(dest, header);
    }
}
