// Stand-in for Compose's content-capture translation target: keeps the translation responses by virtual view id.
package sparse;

import android.util.LongSparseArray;

public final class LongSparseHolder {
    public final LongSparseArray<Object> responses = new LongSparseArray<>();
}
