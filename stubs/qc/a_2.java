// Stand-in for AndroidX WindowCompat (minified name a_2): q() is setDecorFitsSystemWindows.
package qc;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class a_2 {
    @SuppressWarnings("deprecation")
    public static void q(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int vis = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(decorFitsSystemWindows ? vis & ~flags : vis | flags);
    }
}
