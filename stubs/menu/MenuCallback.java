// Stand-in for AppCompat MenuBuilder.Callback as the Toolbar uses it.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void onMenuOpened(MenuModel menu);
}
