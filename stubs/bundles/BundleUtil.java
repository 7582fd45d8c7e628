// Stand-in for AndroidX core bundleOf(pairs).
package bundles;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleUtil {
    public static Bundle bundleOf(Object[] entries) {
        Bundle bundle = new Bundle(entries.length);
        for (Object pair : entries) {
            kotlin.Pair entry = (kotlin.Pair) pair;
            // Every value goes through putSerializable, while AndroidX bundleOf picks a typed put
            // for each value, such as putInt or putParcelable.
            bundle.putSerializable((String) entry.getFirst(), (Serializable) entry.getSecond());
        }
        return bundle;
    }
}
