// Stand-in for AndroidX NestedScrollView: a vertical ScrollView; k() is its minified fling, d its scroller.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.OverScroller;
import android.widget.ScrollView;

/**
 * Built on ScrollView, whereas NestedScrollView extends FrameLayout with its own nested scrolling.
 */
public class NestedScrollView extends ScrollView {
    public final OverScroller d;

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new OverScroller(context);
    }

    public void k(int velocityY) {
        if (getChildCount() == 0) return;
        int range = Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
        d.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, range);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (d.computeScrollOffset()) {
            scrollTo(d.getCurrX(), d.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    public float getVerticalScrollFactorCompat() {
        TypedValue value = new TypedValue();
        if (!getContext().getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)) return 0f;
        return value.getDimension(getContext().getResources().getDisplayMetrics());
    }
}
