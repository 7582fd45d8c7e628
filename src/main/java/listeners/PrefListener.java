/*
 * A toggle listener that writes each switch change into the adapter's preferences, under the key
 * fixed at construction.
 */
package listeners;

import app.ui.apps.AppListAdapter;

/**
 * Row switch of the list editor: stores the switch state under the row's key.
 */
public final class PrefListener implements toggles.ToggleListener {
    public final int kind;
    public final AppListAdapter adapter;
    public final String key;

    public PrefListener(int kind, AppListAdapter adapter, String key) {
        this.kind = kind;
        this.adapter = adapter;
        this.key = key;
    }

    @Override
    public void onToggled(boolean checked) {
        // apply writes to disk asynchronously, but later reads in this process already see the new
        // value.
        adapter.prefs.edit().putBoolean(key, checked).apply();
    }
}
