/*
 * Runs a stored action and then writes Boolean.FALSE into the stored v0_2 state. Both classId
 * branches do these two steps in this order, so if the action throws, the state is left unchanged.
 */
package app.ui.lambdas;

import s0.v0_2;

public final class ClickLambda implements oc.a_2 {
    public final int classId;
    public final oc.a_2 action;
    public final v0_2 state;

    public ClickLambda(oc.a_2 function0, v0_2 mutableState, int classId) {
        this.classId = classId;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
        }
        return bc.v_2.a;
    }
}
