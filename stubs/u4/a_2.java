// Stand-in for a library hash helper (minified name u4.a_2): folds a float into a running hash.
package u4;

public final class a_2 {
    public static int k(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
