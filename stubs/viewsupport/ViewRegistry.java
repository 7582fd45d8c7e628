// Stand-in for AndroidX ViewCompat's static view-animator map.
package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
