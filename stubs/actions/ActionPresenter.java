// Stand-in for AppCompat ActionMenuPresenter: the toolbar's menu presenter with its callback and overflow state.
package actions;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
