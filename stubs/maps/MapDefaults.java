// Stand-in for AndroidX IntObjectMap's shared empty map.
package maps;

public final class MapDefaults {
    /**
     * Mutable here; AndroidX exposes its empty map read-only.
     */
    public static final KeyedListMap EMPTY = new KeyedListMap();
}
