// Stand-in for AndroidX SafeIterableMap.Entry (minified name t.c_2): a key, b value, c next, d previous.
package t;

public final class c_2 {
    public final Object a;
    public final Object b;
    public c_2 c;
    public c_2 d;

    public c_2(Object key, Object value) {
        a = key;
        b = value;
    }
}
