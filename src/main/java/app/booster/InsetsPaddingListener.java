/*
 * Pads a view by the system window insets, paints it with the bar color, and consumes the insets
 * so they are not passed on to child views. With applyBottomPadding set, only the bottom inset is
 * kept as padding.
 */
package app.booster;

import android.view.View;
import android.view.WindowInsets;

import com.quameza.core.activities.BaseActivity;
import com.quameza.gfx.R;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final BaseActivity activity;
    public final boolean applyBottomPadding;


    public InsetsPaddingListener(BaseActivity baseActivity, boolean applyBottomPadding) {
        this.activity = baseActivity;
        this.applyBottomPadding = applyBottomPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        view.setBackgroundColor(this.activity.self.getColor(R.color.barColor));
        // Padding is cleared first so repeated inset passes do not add up; a top inset of 48 stays
        // 48 on the second call instead of becoming 96.
        view.setPadding(0, 0, 0, 0);
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        int systemWindowInsetLeft = windowInsets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsets.getSystemWindowInsetRight();
        view.setPadding(view.getPaddingLeft() + systemWindowInsetLeft, view.getPaddingTop() + systemWindowInsetTop, view.getPaddingRight() + systemWindowInsetRight, view.getPaddingBottom() + systemWindowInsetBottom);
        // When this is set, left, top and right go back to 0 and only the bottom padding remains.
        if (this.applyBottomPadding) {
            view.setPadding(0, 0, 0, view.getPaddingBottom());
        }
        return windowInsets.consumeSystemWindowInsets();
    }
}
