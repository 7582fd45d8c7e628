/*
 * Caches the name, icon and clickable container views of one AppGridAdapter row, kept in the row's
 * tag.
 */
package app.ui.apps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for {@link AppGridAdapter}.
 */
public final class GridItemHolder {
    public TextView nameView;
    public ImageView iconView;
    public View container;
}
