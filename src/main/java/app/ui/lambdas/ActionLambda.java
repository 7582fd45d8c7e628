/*
 * Adapts a two-argument call into one of two content functions chosen by classId: id 0 casts item
 * to ContentSpec and calls ComposableFunctions.ActionContent, and any other id casts it to
 * NavigationState and calls GfxSettingsScreenKt.ConfigCard. Both paths take the composer from the
 * first argument, cast the second to Integer without using it, and return bc.v_2.a.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;
import app.gfx.settings.GfxSettingsScreenKt;
import app.gfx.settings.NavigationState;

public final class ActionLambda implements oc.e_2 {
    public final int classId;
    public final int changedFlags;
    /**
     * Held as Object so one class can carry either payload; the cast in invoke must match classId,
     * or it throws ClassCastException.
     */
    public final Object item;

    public ActionLambda(int changedFlags, int classId, Object item) {
        this.classId = classId;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ContentSpec spec = (ContentSpec) this.item;
                s0.p_2 composer = (s0.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before s0.w_2.u. For example, a stored changedFlags of 6 is
                // passed as 7.
                int i = s0.w_2.u(this.changedFlags | 1);
                ComposableFunctions.ActionContent(spec, composer, i);
                break;
            default:
                NavigationState state = (NavigationState) this.item;
                s0.p_2 composer2 = (s0.p_2) obj;
                ((Integer) obj2).intValue();
                int i2 = s0.w_2.u(this.changedFlags | 1);
                GfxSettingsScreenKt.ConfigCard(state, composer2, i2);
        }
        return bc.v_2.a;
    }
}
