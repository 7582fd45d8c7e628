/*
 * Forwards a width, an oc.c_2 callback and a List of options to an options function chosen by
 * classId. Id 0 calls ComposableFunctions.QualityOptions and any other id calls
 * GfxSettingsScreenKt.OptionsList. The List reference held here is the one handed on, and the
 * composer comes from the first argument.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;
import app.gfx.settings.GfxSettingsScreenKt;

import java.util.List;

public final class FieldLambda implements oc.e_2 {
    public final int classId;
    public final float maxWidth;
    public final oc.c_2 onValueChange;
    public final List options;
    public final int $changed;

    public FieldLambda(float maxWidth,
                       oc.c_2 onValueChange,
                       List options, int $changed, int classId) {
        this.classId = classId;
        this.maxWidth = maxWidth;
        this.onValueChange = onValueChange;
        this.options = options;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // The stored $changed has bit 0 set before s0.w_2.u; for example, 2 becomes 3.
                int i = s0.w_2.u(this.$changed | 1);
                ComposableFunctions.QualityOptions(this.maxWidth, this.onValueChange, this.options, composer, i);
                break;
            default:
                int i2 = s0.w_2.u(this.$changed | 1);
                GfxSettingsScreenKt.OptionsList(this.maxWidth, this.onValueChange, this.options, composer, i2);
        }
        return bc.v_2.a;
    }
}
