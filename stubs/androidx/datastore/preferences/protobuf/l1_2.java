// Stand-in for a minified AndroidX helper class (l1_2): A is Compose stringResource, l hands translation responses to their holder, s is Okio's getsockname-error check.
package androidx.datastore.preferences.protobuf;

import android.util.LongSparseArray;

import sparse.LongSparseHolder;

public final class l1_2 {
    public static String A(int resId, s0.p_2 composer) {
        return composer.context.getString(resId);
    }

    public static void l(LongSparseHolder holder, LongSparseArray<?> responses) {
        for (int i = 0; i < responses.size(); i++) {
            holder.responses.put(responses.keyAt(i), responses.valueAt(i));
        }
    }

    public static boolean s(AssertionError error) {
        return error.getCause() != null && error.getMessage() != null && error.getMessage().contains("getsockname failed");
    }
}
