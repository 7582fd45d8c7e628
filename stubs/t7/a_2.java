// Stand-in for Play services AbstractSafeParcelable (minified name t7.a_2).
package t7;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
