// Stand-in for Compose graphics Color (minified name l1.p_2): a packed colour long, 16 = unspecified.
package l1;

public final class p_2 {
    public static final long h = 16L;
    public static final int i = 0;
    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
