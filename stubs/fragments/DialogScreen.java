// Stand-in for AndroidX DialogFragment as far as it is read: whether it shows as a dialog.
package fragments;

public class DialogScreen {
    public boolean showsDialog = true;
}
