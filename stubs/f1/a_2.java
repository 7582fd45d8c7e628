// Stand-in for a minified clock helper (f1.a_2): i() is the current time in milliseconds.
package f1;

public final class a_2 {
    public static long i() {
        return System.currentTimeMillis();
    }
}
