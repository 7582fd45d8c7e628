// Stand-in for LruCache's backing LinkedHashMap in access order.
package lrucache;

import java.util.LinkedHashMap;

public final class LinkedEntries {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
}
