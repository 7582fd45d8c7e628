// Stand-in for Play services Preconditions (minified name z_2; h = checkNotNull).
package s7;

public final class z_2 {
    private z_2() {}

    public static <T> T h(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
