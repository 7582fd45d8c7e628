// Stand-in for Kotlin's ULong (minified name bc.r_2); a is its hashCode.
package bc;

public final class r_2 {
    public static int a(long value) {
        return Long.hashCode(value);
    }
}
