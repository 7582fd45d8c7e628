// Stand-in for AndroidX WindowInsetsControllerCompat.Impl35 (minified name z1_2).
package w3;

import android.view.Window;

public class z1_2 extends y1_2 {
    public z1_2(Window window) {
        super(window);
    }
}
