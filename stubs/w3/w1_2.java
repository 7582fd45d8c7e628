// Stand-in for AndroidX WindowInsetsControllerCompat.Impl26 (minified name w1_2).
package w3;

import android.view.View;
import android.view.Window;

public class w1_2 extends v1_2 {
    public w1_2(Window window) {
        super(window);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void t() {
        clearFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
