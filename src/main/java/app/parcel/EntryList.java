package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.e2_2;

import java.util.ArrayList;
import java.util.List;

import app.creators.CreatorFactory;

import app.parcel.ParcelableBase;

/**
 * A Parcelable wrapper that holds a list of entries and an associated key.
 */
public final class EntryList extends ParcelableBase {
    public static final Parcelable.Creator<EntryList> CREATOR = new CreatorFactory(4);
    public final List entries;
    public final String key;

    /**
     * Constructs a new {@code EntryList}.
     *
     * @param key     the key stored with the list
     * @param entries the list of entries to be parceled
     */
    public EntryList(final String key, final ArrayList entries) {
        // The given list is stored by reference, not copied, so later changes to it appear in what
        // is parcelled.
        this.entries = entries;
        this.key = key;
    }

    /**
     * Writes the list (field 1) and the key (field 2) to the supplied {@link Parcel}.
     *
     * @param dest  the destination Parcel
     * @param flags additional flags about how the object should be written
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final int header = e2_2.L(dest, 20293);
        // Entries go as field 1 and the key as field 2; these numbers must match what CREATOR
        // reads back.
        e2_2.I(dest, 1, this.entries);
        e2_2.G(dest, 2, this.key);
        e2_2.P(dest, header);
    }
}
