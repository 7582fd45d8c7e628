/*
 * Wraps an oc.a_2 action so a copy can be made per id; CompositeLambda creates these with ids 0 to
 * 3. Every id runs the action once, discards its result and returns bc.v_2.a.
 */
package app.ui.lambdas;

public final class InvokeLambda implements oc.a_2 {
    public final int classId;
    public final oc.a_2 action;

    /**
     * The id only selects among identical branches, so it does not change behaviour.
     */
    public InvokeLambda(oc.a_2 action, int i) {
        this.classId = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
        }
        return bc.v_2.a;
    }
}
