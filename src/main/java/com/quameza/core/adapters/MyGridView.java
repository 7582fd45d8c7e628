/*
 * Grid view that always measures its height against a very large AT_MOST limit and ignores the
 * height constraint its parent passes in.
 */
package com.quameza.core.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

   public MyGridView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0x1FFFFFFF, MeasureSpec.AT_MOST));
   }
}
