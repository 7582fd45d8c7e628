/*
 * Acts on a v0_2 state. Id 1 returns the current value cast to o0.e_2 without changing it, and
 * every other id writes Boolean.FALSE and returns bc.v_2.a.
 */
package app.ui.lambdas;

import s0.v0_2;

public final class StateLambda implements oc.a_2 {
    public final int classId;
    public final v0_2 state;

    public StateLambda(v0_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                // The cast throws ClassCastException if the state holds something other than an
                // o0.e_2; a null value passes through.
                return (o0.e_2) this.state.getValue();
            default:
                this.state.setValue(Boolean.FALSE);
        }
        return bc.v_2.a;
    }
}
