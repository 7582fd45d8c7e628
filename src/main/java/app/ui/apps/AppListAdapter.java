/*
 * Backs a list of apps in which each row shows the app's name and icon and a toggle bound to a
 * boolean preference keyed by the package name. When onWhite is set, the key is built from the
 * onWhite_ prefix and the package name, so the two modes read separate keys. Rows are recycled
 * through an AppListItemHolder tag, and a PrefListener built with the final key handles toggle
 * changes.
 */
package app.ui.apps;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import helpers.PrefixHelper;

import com.quameza.core.activities.EditAppList;
import com.quameza.gfx.R;

import listeners.PrefListener;

import model.AppInfo;

import prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * AppList View Item Adapter.
 */
public final class AppListAdapter extends BaseAdapter {
    public final ArrayList items;
    public final LayoutInflater inflater;

    public final boolean onWhite;
    public final SharedPreferences prefs;

    public final PackageManager packageManager;
    public final EditAppList activity;

    public AppListAdapter(EditAppList activity, List apps, boolean onWhiteList) {
        this.activity = activity;
        this.onWhite = onWhiteList;
        this.inflater = LayoutInflater.from(activity);

        this.prefs = PrefsHelper.getPrefs(activity);
        this.packageManager = activity.getPackageManager();

        items = new ArrayList();
        items.addAll(apps);
    }

    @Override
    public final int getCount() {
        final ArrayList items = this.items;
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        final ArrayList items = this.items;
        // Out-of-range positions give null, which getView treats as invalid data.
        return (items != null
                && position >= 0
                && position < items.size())
                ? (AppInfo) items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position,
                              View convertView,
                              final ViewGroup parent) {
        AppListItemHolder item;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_list_item, parent, false);
            item = new AppListItemHolder();

            item.nameView = convertView.findViewById(R.id.appName);
            item.iconView = convertView.findViewById(R.id.app_icon);
            item.toggle = convertView.findViewById(R.id.switch2);

            convertView.setTag(item);
        } else {
            item = (AppListItemHolder) convertView.getTag();
        }

        AppInfo app = (AppInfo) getItem(position);
        // A row needs both an app and a package name, since the package name forms the preference
        // key.
        if (app != null && app.packageName != null) {
            // Set app name
            item.nameView.setText(app.name);

            // Load app icon
            Drawable icon = app.loadIcon(packageManager, activity);

            if (icon != null) {
                item.iconView.setImageDrawable(icon);
            } else {
                item.iconView.setImageResource(R.drawable.baseline_videogame_asset_24);
            }

            // Set toggle button state
            String pkg = app.packageName;
            boolean enabled = prefs.getBoolean(pkg, false);

            // In onWhite mode the bare-key read above is replaced by a read of the prefixed key
            // built by PrefixHelper.concat; an unset key reads as false.
            if (onWhite) {
                pkg = PrefixHelper.concat("onWhite_", pkg);
                enabled = prefs.getBoolean(pkg, false);
            }

            // Avoid triggering listeners while setting state
            item.toggle.setOnCheckedChangeListener(null);
            item.toggle.setChecked(enabled);
            // A recycled row may come from an invalid one that disabled the toggle.
            item.toggle.setEnabled(true);

            // Setup toggle listener
            final String finalPkg = pkg;
            // The listener is built from this adapter and the same key the toggle state was read
            // from.
            item.toggle.setOnCheckedChangeListener(new PrefListener(4, this, finalPkg));
        } else {
            // Invalid data fallback
            item.nameView.setText("");
            // Invalid rows show the default icon and an unchecked, disabled toggle with no
            // listener, so a stale row left from a valid app cannot be toggled.
            item.iconView.setImageResource(R.drawable.baseline_videogame_asset_24);
            item.toggle.setOnCheckedChangeListener(null);
            item.toggle.setChecked(false);
            item.toggle.setEnabled(false);
        }

        return convertView;
    }
}
