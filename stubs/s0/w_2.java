// Stand-in for Compose runtime helpers (minified name s0.w_2): changed-flag update and rememberUpdatedState.
package s0;

public final class w_2 {
    /** Changed flags pass through unchanged: this composer never compares them. */
    public static int u(int flags) {
        return flags;
    }

    /** rememberUpdatedState: one state per call position, updated to value on every pass. */
    public static v0_2 q(Object value, p_2 composer) {
        Object remembered = composer.K();
        if (remembered == l.a) {
            remembered = new v0_2(value);
            composer.e0(remembered);
        }
        v0_2 state = (v0_2) remembered;
        // Writes the field directly, so no recomposition follows, unlike Compose, where this write
        // notifies the readers of the state.
        state.value = value;
        return state;
    }
}
