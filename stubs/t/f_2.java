// Stand-in for AndroidX SafeIterableMap (minified name t.f_2): linked entries from a (first) to b (last), d the size.
package t;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public c_2 a;
    public c_2 b;
    public int d;

    public c_2 b(Object key) {
        for (c_2 node = a; node != null; node = node.c) {
            if (node.a.equals(key)) return node;
        }
        return null;
    }

    public Object remove(Object key) {
        c_2 node = b(key);
        if (node == null) return null;
        d--;
        if (node.d != null) node.d.c = node.c; else a = node.c;
        if (node.c != null) node.c.d = node.d; else b = node.d;
        node.c = null;
        node.d = null;
        return node.b;
    }

    /** Values in order; a copy, so entries may be added or removed while it is walked. */
    public List<Object> values() {
        ArrayList<Object> list = new ArrayList<>(d);
        for (c_2 node = a; node != null; node = node.c) list.add(node.b);
        return list;
    }
}
