// Stand-in for AppCompat ToolbarActionBar: an action bar drawn by a Toolbar, with the window callback its menu reports to.
package actionbar;

import android.view.Menu;
import android.view.Window;

import toolbarui.ToolbarWrapper;

public class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public ToolbarWrapper toolbarWrapper;

    /**
     * Returns the menu directly; AppCompat's getMenu first installs its menu callbacks, once.
     */
    public Menu getMenu() {
        return toolbarWrapper.toolbar.getMenu();
    }
}
