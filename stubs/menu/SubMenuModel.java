// Stand-in for AppCompat SubMenuBuilder (renamed menu.SubMenuModel): a menu opened from an item of its parent.
package menu;

public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
