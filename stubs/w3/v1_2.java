// Stand-in for AndroidX WindowInsetsControllerCompat.Impl23 (minified name v1_2), using system UI flags.
package w3;

import android.view.View;
import android.view.Window;

import y7.b_2;

public class v1_2 extends b_2 {
    public final Window window;

    public v1_2(Window window) {
        this.window = window;
    }

    @SuppressWarnings("deprecation")
    protected final void clearFlag(int flag) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void u() {
        clearFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void t() {
    }
}
