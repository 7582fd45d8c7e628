// Stand-in for Compose ui Dp (minified name y2.f_2): equality of two dp values.
package y2;

public final class f_2 {
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
