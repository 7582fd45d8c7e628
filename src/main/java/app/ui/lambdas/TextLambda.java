/*
 * Passes two stored strings to an InfoRow function: ComposableFunctions.InfoRow for classId 0 and
 * GfxSettingsScreenKt.InfoRow otherwise, with s0.w_2.u(1) as the flags.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;
import app.gfx.settings.GfxSettingsScreenKt;

public final class TextLambda implements oc.e_2 {
    public final int classId;
    /**
     * Holds the constructor's first string, while onValueChange holds its last, so InfoRow
     * receives them in constructor order.
     */
    public final String currentValue;
    public final String onValueChange;

    /**
     * $changed is not stored; invoke passes 1 to s0.w_2.u whatever value is given here.
     */
    public TextLambda(String onValueChange, int $changed,
                      int classId, String currentValue) {
        this.classId = classId;
        this.currentValue = onValueChange;
        this.onValueChange = currentValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                int i = s0.w_2.u(1);
                ComposableFunctions.InfoRow(this.currentValue,
                        this.onValueChange, composer, i);
                break;
            default:
                int i2 = s0.w_2.u(1);
                GfxSettingsScreenKt.InfoRow(this.currentValue, this.onValueChange, composer, i2);
        }
        return bc.v_2.a;
    }
}
