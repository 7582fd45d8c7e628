/*
 * Backs a grid of apps. It copies the given app list, and getView reuses recycled rows through a
 * GridItemHolder stored as the view's tag, filling each row with the app's name and icon. Tapping
 * a row's container passes the row's position to an AppItemClickListener, which looks the app up
 * again through getItem.
 */
package app.ui.apps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quameza.gfx.R;

import model.AppInfo;

import java.util.ArrayList;

/**
 * Grid View Adapter for Apps View.
 */
public final class AppGridAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final ArrayList items;

    public final Context context;
    public final PackageManager packageManager;

    public final AppPickerHost listener;

    public AppGridAdapter(Context context, ArrayList apps, AppPickerHost listener) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        // The list is copied, so later changes to the caller's list are not seen by the adapter.
        this.items = new ArrayList(apps);
        this.inflater = LayoutInflater.from(context);

        this.listener = listener;
    }

    @Override
    public final AppInfo getItem(int position) {
        final ArrayList items = this.items;
        // Out-of-range positions return null rather than throwing, which both getView and the
        // click listener rely on.
        return (items != null
                && position >= 0
                && position < items.size())
                ? (AppInfo) items.get(position) : null;
    }

    @Override
    public final int getCount() {
        final ArrayList items = this.items;
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final GridItemHolder item;
        // A new row is inflated only when nothing is recycled; the holder saves the findViewById
        // lookups for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_grid_item, parent, false);
            item = new GridItemHolder();

            item.nameView = convertView.findViewById(R.id.appName);
            item.iconView = convertView.findViewById(R.id.app_icon);
            item.container = convertView.findViewById(R.id.cons);

            convertView.setTag(item);
        } else {
            item = (GridItemHolder) convertView.getTag();
        }

        // Populate data
        AppInfo app = getItem(position);
        if (app != null) {
            item.nameView.setText(app.name);

            // Load icon
            Drawable icon = app.loadIcon(packageManager, context);

            if (icon != null) {
                item.iconView.setImageDrawable(icon);
            } else {

                // No icon available, use the default one.
                item.iconView.setImageResource(R.drawable.baseline_videogame_asset_24);
            }
            // A fresh listener is set on each bind, so a recycled row never keeps the previous
            // position.
            item.container.setOnClickListener(new AppItemClickListener(this, position));
        } else {
            // Clearing every field stops a recycled row from showing the previous app or
            // responding to taps.
            item.nameView.setText("");
            item.iconView.setImageDrawable(null);

            // Clear the click listener
            item.container.setOnClickListener(null);
        }
        return convertView;
    }
}
