// Stand-in for a Compose SemanticsNode: id, bounds, direction of its layout node, config values, children.
package app.layout.sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutItem {
    public final int id;
    public final Node layoutNode = new Node();
    public final Config config = new Config();
    public final List<LayoutItem> children = new ArrayList<>();
    public geometry.RectF rect = new geometry.RectF(0f, 0f, 0f, 0f);

    public LayoutItem(int id) {
        this.id = id;
    }

    public final geometry.RectF bounds() {
        return rect;
    }

    /** The children to visit; the flags (which kinds of children to include) are not used here. */
    public static List childrenWithDefaults(int flags, LayoutItem item) {
        return new ArrayList<>(item.children);
    }

    public static final class Node {
        public direction.LayoutDirection layoutDirection = direction.LayoutDirection.Ltr;
    }

    public static final class Config {
        public final HashMap<Object, Object> values = new HashMap<>();
    }
}
