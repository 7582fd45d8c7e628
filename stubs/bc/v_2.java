// Stand-in for Kotlin's Unit (minified name bc.v_2); a is its single instance.
package bc;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
