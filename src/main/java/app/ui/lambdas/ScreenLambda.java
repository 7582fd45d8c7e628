/*
 * Carries nine values for a screen and replays them into ComposableFunctions.SettingsContent for
 * classId 0, or MainContent for any other id, in the same order for both. The composer comes from
 * the first argument, and the second argument is cast to Integer and ignored. The stored
 * changedFlags, with bit 0 set and passed through s0.w_2.u, becomes the last argument.
 */
package app.ui.lambdas;

import app.compose.ComposableFunctions;

import g0.c0_2;

public final class ScreenLambda implements oc.e_2 {
    public final int classId;
    public final ContentSpec contentSpec;
    public final int changedFlags;
    public final int flags;
    public final oc.a_2 onDismiss;
    public final oc.c_2 onClick;
    public final oc.c_2 onLongClick;
    public final c0_2 modifier;
    public final TextStyleSpec textStyle;
    public final float weight;

    /**
     * Arguments arrive in the order the targets take them. Invoke inserts the composer before the
     * flags, and classId is used only for the switch.
     */
    public ScreenLambda(c0_2 modifier, TextStyleSpec textStyle,
                        ContentSpec contentSpec, float weight, int flags,
                        oc.c_2 onClick, oc.c_2 onLongClick,
                        oc.a_2 onDismiss, int changedFlags, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.contentSpec = contentSpec;
        this.weight = weight;
        this.flags = flags;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        switch (classId) {
            case 0:
                ((Integer) obj2).intValue();
                // For example, a changedFlags of 0 yields s0.w_2.u(1).
                int $changed = s0.w_2.u(this.changedFlags | 1);
                ComposableFunctions.SettingsContent(this.modifier, this.textStyle,
                        this.contentSpec, this.weight, this.flags, this.onClick,
                        this.onLongClick, this.onDismiss, composer, $changed);
                break;
            default:
                ((Integer) obj2).intValue();
                int $changed2 = s0.w_2.u(this.changedFlags | 1);
                ComposableFunctions.MainContent(this.modifier, this.textStyle, this.contentSpec,
                        this.weight, this.flags, this.onClick, this.onLongClick,
                        this.onDismiss, composer, $changed2);
        }
        return bc.v_2.a;
    }
}
