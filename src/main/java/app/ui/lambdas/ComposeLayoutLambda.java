/*
 * Captures a float, an int and two oc.c_2 callbacks and passes them to one of four
 * graphics-settings functions selected by classId: 0 GraphicsSectionHeader, 1 GraphicsSection, 2
 * GraphicsSettings, any other value GraphicsSettingsSection. The composer comes from the first
 * argument. The second argument is only cast to Integer, so a non-Integer throws
 * ClassCastException. The stored changedFlags, with bit 0 set and passed through s0.w_2.u,
 * supplies the last argument.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;
import app.gfx.settings.GfxSettingsScreenKt;

public final class ComposeLayoutLambda implements oc.e_2 {
    public final int classId;
    public final oc.c_2 onChange;
    public final oc.c_2 onFinished;
    public final float weight;
    public final int alignment;
    public final int changedFlags;

    /**
     * Callers must pass weight, alignment, the two callbacks, changedFlags and then classId;
     * invoke forwards the first four in that same order.
     */
    public ComposeLayoutLambda(float weight, int alignment,
                               oc.c_2 onChange,
                               oc.c_2 onFinished,
                               int changedFlags,
                               int classId) {
        this.classId = classId;
        this.weight = weight;
        this.alignment = alignment;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        // Ids above 2, and negative ids, all fall through to the default branch.
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // For example, a stored changedFlags of 4 becomes 5 before s0.w_2.u.
                int $changed = s0.w_2.u(this.changedFlags | 1);
                ComposableFunctions.GraphicsSectionHeader(this.weight,
                        this.alignment, this.onChange,
                        this.onFinished, composer, $changed);
                break;
            case 1:
                ((Integer) obj2).intValue();
                int $changed2 = s0.w_2.u(this.changedFlags | 1);
                ComposableFunctions.GraphicsSection(this.weight,
                        this.alignment, this.onChange,
                        this.onFinished, composer, $changed2);
                break;
            case 2:
                ((Integer) obj2).intValue();
                int $changed3 = s0.w_2.u(this.changedFlags | 1);
                GfxSettingsScreenKt.GraphicsSettings(this.weight, this.alignment,
                        this.onChange, this.onFinished, composer, $changed3);
                break;
            default:
                ((Integer) obj2).intValue();
                int $changed4 = s0.w_2.u(this.changedFlags | 1);
                GfxSettingsScreenKt.GraphicsSettingsSection(this.weight,
                        this.alignment, this.onChange,
                        this.onFinished, composer, $changed4);
        }
        return bc.v_2.a;
    }
}
