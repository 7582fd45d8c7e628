// Stand-in for the Toolbar's outer MenuBuilder.Callback, told when its menu opens.
package toolbarui;

import menu.MenuModel;

public interface MenuStateCallback {
    void onMenuOpened(MenuModel menu);
}
