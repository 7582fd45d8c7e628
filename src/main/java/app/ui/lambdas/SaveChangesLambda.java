/*
 * Supplies four shared content lambdas, one per classId, created once in the static block and
 * reused by SaveDialogLambdas and ToolbarLambdas. Invoke casts the first argument to the composer
 * and the second to Number. In every branch, when the low two bits of that number equal 2 and
 * composer.z() returns true, only composer.Q() runs. Otherwise, ids 0 and 1 read a string resource
 * through l1_2.A and pass it to i2_2.b, id 2 calls ComposableFunctions.discardDialog, and any
 * other id calls ComposableFunctions.confirmDialog.
 */
package app.ui.lambdas;

import androidx.datastore.preferences.protobuf.l1_2;

import app.compose.ComposableFunctions;

import com.quameza.gfx.R;

import app.compose.i2_2;

public final class SaveChangesLambda implements oc.e_2 {
    public static final SaveChangesLambda saveChangesPrompt;
    public static final SaveChangesLambda unsavedChangesPrompt;
    public static final SaveChangesLambda discardDialog;
    public static final SaveChangesLambda confirmDialog;
    public final int classId;

    static {
        // SaveDialogLambdas and ToolbarLambdas read these fields in their own static blocks. The
        // JVM initializes this class on their first access, so all four instances exist before
        // they are wrapped.
        int i = 0;
        saveChangesPrompt = new SaveChangesLambda(i);
        i = 1;
        unsavedChangesPrompt = new SaveChangesLambda(i);
        i = 2;
        discardDialog = new SaveChangesLambda(i);
        i = 3;
        confirmDialog = new SaveChangesLambda(i);
    }

    public SaveChangesLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        // Read as Number rather than Integer, so any boxed numeric type is accepted; for example,
        // 6 gives 6 & 3 = 2 and allows the skip.
        int $changed = ((Number) obj2).intValue();
        bc.v_2 nit = bc.v_2.a;
        switch (this.classId) {
            case 0: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String message = l1_2.A(R.string.save_changes_prompt, composer);
                    // Every other argument is fixed, so ids 0 and 1 differ only in which string
                    // resource they read.
                    i2_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return nit;
            }
            case 1: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String message = l1_2.A(R.string.unsaved_changes, composer);
                    i2_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return nit;
            }
            case 2: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    a1.g_2 composableLambda = ToolbarLambdas.toolbarLambda;
                    // Passes 6 as the first argument, whereas the default branch passes 0 to
                    // confirmDialog.
                    ComposableFunctions.discardDialog(6, composer);
                }
                return nit;
            }
            default: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    ComposableFunctions.confirmDialog(0, composer);
                }
                return nit;
            }
        }
    }
}
