// Stand-in for AppCompat ToolbarWidgetWrapper: the decor toolbar around a Toolbar.
package toolbarui;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public Toolbar toolbar;
}
