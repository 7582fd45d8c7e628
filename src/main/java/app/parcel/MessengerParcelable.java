/*
 * Parcelable wrapper around a Messenger built from a binder. The binder alone decides equality,
 * hashing and what gets written. ParcelCreator's non-zero kind rebuilds the wrapper from that same
 * binder.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {
    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new ParcelCreator(1);
    public final Messenger messenger;

    public MessengerParcelable(IBinder iBinder) {
        messenger = new Messenger(iBinder);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        IBinder binder;
        // Null gives false, and so does any object that is not a MessengerParcelable, through the
        // ClassCastException caught below.
        if (obj != null) {
            try {
                Messenger ownMessenger = messenger;
                ownMessenger.getClass();
                binder = ownMessenger.getBinder();
                Messenger otherMessenger = ((MessengerParcelable) obj).messenger;
                otherMessenger.getClass();
                return binder.equals(otherMessenger.getBinder());
            } catch (ClassCastException e) {
            }
        }
        return false;
    }

    public final int hashCode() {
        Messenger ownMessenger = messenger;
        ownMessenger.getClass();
        // Hashing the binder keeps hashCode consistent with equals.
        return ownMessenger.getBinder().hashCode();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger ownMessenger = messenger;
        ownMessenger.getClass();
        // Only the binder is written; the reading side wraps it in a new Messenger.
        parcel.writeStrongBinder(ownMessenger.getBinder());
    }
}
