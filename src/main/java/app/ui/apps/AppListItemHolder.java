/*
 * Caches the name, icon and toggle views of one AppListAdapter row, stored as the row's tag.
 */
package app.ui.apps;

import android.widget.ImageView;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

/**
 * View holder for {@link AppListAdapter}.
 */
public final class AppListItemHolder {
    public TextView nameView;
    public ImageView iconView;
    public SwitchButton toggle;
}
