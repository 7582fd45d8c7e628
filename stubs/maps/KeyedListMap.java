// Stand-in for AndroidX MutableIntObjectMap: values keyed by int.
package maps;

import java.util.HashMap;

public final class KeyedListMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }
}
