// Stand-in for AndroidX WindowInsetsControllerCompat.Impl30 (minified name y1_2), using WindowInsetsController.
package w3;

import android.view.Window;
import android.view.WindowInsetsController;

import y7.b_2;

public class y1_2 extends b_2 {
    public final Window window;

    public y1_2(Window window) {
        this.window = window;
    }

    @Override
    public void u() {
        window.getInsetsController().setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void t() {
        window.getInsetsController().setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
