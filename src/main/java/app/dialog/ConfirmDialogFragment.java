/*
 * Supplies the dialog this fragment hosts. A caller may preassign `dialog`. Otherwise
 * onCreateDialog builds an empty AlertDialog from the host activity once and caches it in
 * `alertDialog`. Cancel events go to `cancelListener` when one is set. The public fields only take
 * effect if they are assigned before the framework calls onCreateDialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.common.Checks;

public class ConfirmDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public ConfirmDialogFragment() {}

    public ConfirmDialogFragment(int i) {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener assigned, a cancel is silently ignored here.
        if (cancelListener != null) cancelListener.onCancel(dialogInterface);
    }

    // Falls back to an empty alert dialog when no dialog was supplied.
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog localDialog = dialog;
        if (localDialog == null) {
            setShowsDialog(false);
            // The built dialog is cached, so later calls return the same instance instead of
            // building a new one.
            if (alertDialog == null) {
                // An attached activity is needed to build the fallback dialog.
                Activity activity = getActivity();
                Checks.checkNotNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            localDialog = alertDialog;
        }
        return localDialog;
    }
}
