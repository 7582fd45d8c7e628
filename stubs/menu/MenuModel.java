// Stand-in for AppCompat MenuBuilder as the menu presenters see it (renamed menu.MenuModel).
package menu;

public abstract class MenuModel extends PanelMenu {
    public MenuModel rootMenu() {
        return this;
    }

    public abstract void close(boolean allMenusAreClosing);
}
