// Stand-in for AppCompat MenuBuilder (renamed menu.PanelMenu): a Menu whose item-change dispatch can be paused.
package menu;

import android.view.Menu;

public abstract class PanelMenu implements Menu {
    public boolean preventDispatchingItemsChanged;

    public void stopDispatchingItemsChanged() {
        preventDispatchingItemsChanged = true;
    }

    /**
     * Only clears the flag; AppCompat also dispatches changes made while paused.
     */
    public void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
    }
}
