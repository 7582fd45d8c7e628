/*
 * Builds button content around a stored click action for ids 0 to 3, while any other id only runs
 * checks against the composer. For ids 0 to 3 the action is wrapped in an InvokeLambda with the
 * same id. That wrapper is read back with composer.K() and replaced through composer.e0() only
 * when needed, then passed to w0_2.d with a content lambda. Ids 0 and 1 use
 * SaveDialogLambdas.saveChangesLambda and unsavedChangesLambda; ids 2 and 3 use the same-named
 * fields of NavComposableLambdas.
 */
package app.ui.lambdas;

import app.gfx.settings.NavComposableLambdas;

import app.compose.w0_2;

public final class CompositeLambda implements oc.e_2 {
    /**
     * Typed as Object. Ids 0 to 3 cast it to oc.a_2, and the default branch never reads it.
     */
    public final Object action;
    public final int classId;

    public CompositeLambda(Object action, int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                s0.p_2 composer = (s0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                oc.a_2 onClick = (oc.a_2) this.action;
                // Looks only at bits 0 and 1 of changed. The body is skipped in favour of
                // composer.Q() only when they equal 2 (for example 6 & 3 = 2) and composer.z()
                // returns true; changed values of 1 or 3 always take the else branch.
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // Remembers the click wrapper until the captured action changes
                    composer.V(5004770);
                    boolean invalid = composer.f(onClick);
                    Object remembered = composer.K();
                    // A new InvokeLambda is made when composer.f(onClick) is true or the value
                    // read is the s0.l.a object. Otherwise the earlier wrapper is reused, so
                    // repeated calls with the same action hand the same object to w0_2.d.
                    if (invalid || remembered == s0.l.a) {
                        remembered = new InvokeLambda(onClick, 0);
                        composer.e0(remembered);
                    }
                    oc.a_2 updatedOnClick = (oc.a_2) remembered;
                    // Runs on every pass through this branch, whether or not a new wrapper was
                    // made, so it always follows the composer.V call.
                    composer.p(false);
                    // 805306368 is passed unchanged; among ids 0 to 3, only the wrapper and the
                    // content lambda vary.
                    w0_2.d(updatedOnClick, null, false, null, null, null, SaveDialogLambdas.saveChangesLambda, composer, 805306368);
                }
                break;
            }
            case 1: {
                s0.p_2 composer = (s0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                oc.a_2 onClick = (oc.a_2) this.action;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    composer.V(5004770);
                    boolean invalid = composer.f(onClick);
                    Object remembered = composer.K();
                    if (invalid || remembered == s0.l.a) {
                        remembered = new InvokeLambda(onClick, 1);
                        composer.e0(remembered);
                    }
                    oc.a_2 updatedOnClick = (oc.a_2) remembered;
                    composer.p(false);
                    // Same steps as id 0, except for the InvokeLambda id and the content lambda.
                    w0_2.d(updatedOnClick, null, false, null, null, null, SaveDialogLambdas.unsavedChangesLambda, composer, 805306368);
                }
                break;
            }
            case 2: {
                s0.p_2 composer = (s0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                oc.a_2 onClick = (oc.a_2) this.action;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    composer.V(5004770);
                    boolean invalid = composer.f(onClick);
                    Object remembered = composer.K();
                    if (invalid || remembered == s0.l.a) {
                        remembered = new InvokeLambda(onClick, 2);
                        composer.e0(remembered);
                    }
                    oc.a_2 updatedOnClick = (oc.a_2) remembered;
                    composer.p(false);
                    // Ids 2 and 3 take their content from NavComposableLambdas rather than
                    // SaveDialogLambdas.
                    w0_2.d(updatedOnClick, null, false, null, null, null, NavComposableLambdas.saveChangesLambda, composer, 805306368);
                }
                break;
            }
            case 3: {
                s0.p_2 composer = (s0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                oc.a_2 onClick = (oc.a_2) this.action;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    composer.V(5004770);
                    boolean invalid = composer.f(onClick);
                    Object remembered = composer.K();
                    if (invalid || remembered == s0.l.a) {
                        remembered = new InvokeLambda(onClick, 3);
                        composer.e0(remembered);
                    }
                    oc.a_2 updatedOnClick = (oc.a_2) remembered;
                    composer.p(false);
                    w0_2.d(updatedOnClick, null, false, null, null, null, NavComposableLambdas.unsavedChangesLambda, composer, 805306368);
                }
                break;
            }
            default: {
                s0.p_2 composer = (s0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                // composer.N receives bit 0 of changed and whether the low two bits differ from 2.
                // If it returns true, throw null raises a NullPointerException; otherwise
                // composer.Q() runs and nothing else is produced.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.Q();
            }
        }
        return bc.v_2.a;
    }
}
