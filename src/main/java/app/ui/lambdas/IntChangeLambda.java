/*
 * Turns an int from a one-argument callback into three writes in a fixed order: the a1_2 state
 * first, then the static b4_2.gfxUnsaved flag, which SliderChangeLambda also sets, and then the
 * optional activity.
 */
package app.ui.lambdas;

import com.quameza.core.activities.BaseActivity;
import com.google.android.gms.internal.measurement.b4_2;

import s0.a1_2;

/**
 * Both ids do the same thing: store the new int, set b4_2.gfxUnsaved, and clear ready on the
 * activity when there is one.
 */
public final class IntChangeLambda implements oc.c_2 {
    public final int classId;
    /**
     * May be null. In that case the ready write is skipped, but the state and the static flag are
     * still set.
     */
    public final BaseActivity activity;
    public final a1_2 state;

    public IntChangeLambda(BaseActivity activity, a1_2 state, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast unboxes an Integer. A null argument throws NullPointerException and a
        // non-Integer throws ClassCastException, both before any state changes.
        int it = (int) obj;
        switch (this.classId) {
            case 0:
                this.state.h(it);
                // Static, so a change from any instance is visible to all code that reads
                // b4_2.gfxUnsaved; nothing in this class sets it back to false.
                b4_2.gfxUnsaved = true;
                BaseActivity activity = this.activity;
                if (activity != null) {
                    activity.ready = false;
                }
                break;
            default:
                this.state.h(it);
                b4_2.gfxUnsaved = true;
                BaseActivity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.ready = false;
                }
        }
        return bc.v_2.a;
    }
}
