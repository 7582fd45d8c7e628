/*
 * Forwards three stored oc.a_2 callbacks, in order, to a button-row function picked by classId. Id
 * 0 goes to ComposableFunctions.ActionButtons and any other id goes to
 * GfxSettingsScreenKt.ActionRow.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;
import app.gfx.settings.GfxSettingsScreenKt;

public final class ButtonLambda implements oc.e_2 {
    public final int classId;
    public final oc.a_2 onClick1;
    public final oc.a_2 onClick2;
    public final oc.a_2 onClick3;

    public ButtonLambda(oc.a_2 onClick1, oc.a_2 onClick2,
                        oc.a_2 onClick3, int $changed, int classId) {
        this.classId = classId;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                int i = s0.w_2.u(384 | 1);
                ComposableFunctions.ActionButtons(this.onClick1, this.onClick2, this.onClick3, composer, i);
                break;
            default:
                int i2 = s0.w_2.u(384 | 1);
                GfxSettingsScreenKt.ActionRow(this.onClick1, this.onClick2, this.onClick3, composer, i2);
        }
        return bc.v_2.a;
    }
}
