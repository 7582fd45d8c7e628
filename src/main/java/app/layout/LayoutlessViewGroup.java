/*
 * ViewGroup that opts out of measuring, layout and invalidation propagation, reporting no children
 * and a 0x0 size. Subclasses draw child views themselves through drawLayerChild.
 */
package app.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import l1.c_2;
import l1.m_2;

public abstract class LayoutlessViewGroup extends ViewGroup {
    public LayoutlessViewGroup(Context context) {
        super(context);
    }

    public final void drawLayerChild(m_2 canvas, View view, long drawingTime) {
        // Public entry to ViewGroup's protected drawChild, after the canvas is converted by c_2.a.
        super.drawChild(c_2.a(canvas), view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect rect) {
        // Returning null ends the framework's walk up the parent chain, so child invalidations
        // stop at this group.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
