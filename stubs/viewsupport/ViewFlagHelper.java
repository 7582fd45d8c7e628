// Stand-in for AndroidX ViewCompat.setNestedScrollingEnabled.
package viewsupport;

import android.view.View;

public final class ViewFlagHelper {
    public static void setFlag(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
