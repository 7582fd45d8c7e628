/*
 * Parcelable value pairing a name with a version. The version is stored either as a long version
 * number or as an int version code. getVersion picks the effective one, and equals, hashCode,
 * toString and writeToParcel all go through it. Two items are therefore equal when their names
 * match and their effective versions match, however each version was stored.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.e2_2;

import java.util.Arrays;

import app.creators.CreatorFactory;
import app.objects.DescriptionBuilder;
import app.parcel.ParcelableBase;

public final class VersionedItem extends ParcelableBase {
    public static final Parcelable.Creator<VersionedItem> CREATOR = new CreatorFactory(7);
    public final String name;
    public final long versionNumber;
    public final int versionCode;

    public VersionedItem(String name) {
        this.name = name;
        // This constructor yields an effective version of 1 and a version code of -1.
        versionNumber = 1;
        versionCode = -1;
    }

    public VersionedItem(int versionCode, long versionNumber, String name) {
        this.name = name;
        this.versionCode = versionCode;
        this.versionNumber = versionNumber;
    }

    // A version number of -1 means unset; the version code is used instead.
    public final long getVersion() {
        long version = versionNumber;
        // Example: versionNumber -1 and versionCode 5 give 5; versionNumber 7 gives 7 whatever the
        // code is.
        return version == -1 ? versionCode : version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof VersionedItem) {
            VersionedItem feature = (VersionedItem) object;
            String name = feature.name;
            // Names match when both are equal strings or both are null. Example: (code 3, number
            // -1) equals (code 9, number 3), since both have effective version 3.
            if (((this.name != null && this.name.equals(name)) || (this.name == null && name == null)) && getVersion() == feature.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the effective version, not the raw fields, keeps hashCode consistent with
        // equals.
        Long version = getVersion();
        return Arrays.hashCode(new Object[]{name, version});
    }

    @Override
    public final String toString() {
        DescriptionBuilder descriptionBuilder = new DescriptionBuilder(this);
        descriptionBuilder.add(name, "name");
        descriptionBuilder.add(getVersion(), "version");
        return descriptionBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int n = e2_2.L(parcel, 20293);
        e2_2.G(parcel, 1, name);
        e2_2.Q(parcel, 2, 4);
        parcel.writeInt(versionCode);
        // The long slot receives the effective version, so an item whose versionNumber is -1
        // writes its versionCode there as well.
        long version = getVersion();
        e2_2.Q(parcel, 3, 8);
        parcel.writeLong(version);
        e2_2.P(parcel, n);
    }
}
