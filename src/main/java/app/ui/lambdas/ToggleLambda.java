/*
 * Forwards a stored int and boolean to one of two functions by classId. Ids 0 and 1 call
 * ComposableFunctions.Toggle, and id 2 or any other value calls
 * GfxSettingsScreenKt.OverheatWarning. Each call passes the int first, then s0.w_2.u(1), then the
 * composer, with the boolean last.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;
import app.gfx.settings.GfxSettingsScreenKt;

public final class ToggleLambda implements oc.e_2 {
        public final boolean enabled;
        public final int color;

        public final int classId;

        /**
         * The changed argument is dropped, so every call uses the constant 1 for the flags.
         */
        public ToggleLambda(int color, int changed, int classId, boolean enabled) {
            this.classId = classId;
            this.color = color;
            this.enabled = enabled;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            s0.p_2 composer = (s0.p_2) obj;
            ((Integer) obj2).intValue();
            switch (this.classId) {
                case 0:
                    int i = s0.w_2.u(1);
                    ComposableFunctions.Toggle(color, i, composer, this.enabled);
                    break;
                case 1:
                    int i2 = s0.w_2.u(1);
                    ComposableFunctions.Toggle(color, i2, composer, this.enabled);
                    break;
                case 2:
                    int i3 = s0.w_2.u(1);
                    GfxSettingsScreenKt.OverheatWarning(color, i3, composer, this.enabled);
                    break;
                default:
                    int i4 = s0.w_2.u(1);
                    GfxSettingsScreenKt.OverheatWarning(color, i4, composer, this.enabled);
            }
            return bc.v_2.a;
        }
    }
