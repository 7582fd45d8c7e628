/*
 * Wraps a fixed label string as a two-argument callback. invoke casts its arguments to an s0.p_2
 * and an int, then either calls composer.Q() or passes the label with fixed remaining arguments to
 * app.compose.i2_2.b. It returns bc.v_2.a in both cases.
 */
package app.ui.lambdas;

/**
 * A button's label as composable content; one shared instance per label.
 */
public final class DialogContent implements oc.e_2 {
    public static final DialogContent saveContent = new DialogContent("Save");
    public static final DialogContent unsavedContent = new DialogContent("Discard");
    public static final DialogContent dismissContent = new DialogContent("Cancel");
    public static final DialogContent applyContent = new DialogContent("Apply");
    public static final DialogContent resetContent = new DialogContent("Reset");
    public static final DialogContent backContent = new DialogContent("Back");

    public final String label;

    public DialogContent(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        int $changed = ((Number) obj2).intValue();
        // Only the low two bits of $changed matter here. 6 gives 6 & 3 = 2, so composer.z()
        // decides the branch, while 1 or 0 always takes the else branch.
        if (($changed & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            app.compose.i2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        return bc.v_2.a;
    }
}
