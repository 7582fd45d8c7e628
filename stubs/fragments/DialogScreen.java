// Stand-in for AndroidX DialogFragment as far as it is read: whether it shows as a dialog, its view and its dialog.
package fragments;

import android.app.Dialog;
import android.view.View;

public class DialogScreen {
    public boolean showsDialog = true;
    public View view;
    public Dialog dialog;

    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this
                    + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
