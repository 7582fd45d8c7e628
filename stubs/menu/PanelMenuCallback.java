// Stand-in for AppCompat MenuBuilder.Callback as the toolbar action bar uses it.
package menu;

import android.view.MenuItem;

public interface PanelMenuCallback {
    boolean onMenuItemSelected(PanelMenu menu, MenuItem item);

    void openPanel(PanelMenu menu);
}
