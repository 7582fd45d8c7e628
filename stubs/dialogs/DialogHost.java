// Stand-in for AndroidX DialogFragment as far as it is read: its dialog and dismiss listener.
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogHost {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
