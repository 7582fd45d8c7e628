// Stand-in for the emoji EditText helper: wraps the EditText it serves.
package input;

import android.widget.EditText;

public final class EditTextWrapper {
    public final EditText editText;

    public EditTextWrapper(EditText editText) {
        this.editText = editText;
    }
}
