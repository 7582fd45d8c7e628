// Stand-in for the RippleBackground widget: a() starts circles that grow and fade from the centre, repeating.
package com.skyfishjy.library;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RippleBackground extends RelativeLayout {
    private static final int COUNT = 6, DURATION = 3000;
    private boolean running;

    public RippleBackground(Context context, AttributeSet attrs) {
        // Count, duration, size, scale and colour are fixed in this stub and the attributes are
        // ignored, whereas the library reads them from the view's XML attributes.
        super(context, attrs);
    }

    public void a() {
        if (running) return;
        running = true;
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            View ripple = new RippleView(getContext());
            LayoutParams params = new LayoutParams((int) (128 * dp), (int) (128 * dp));
            params.addRule(CENTER_IN_PARENT, TRUE);
            addView(ripple, 0, params);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ripple,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 6f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 6f),
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay((long) i * DURATION / COUNT);
            animator.setDuration(DURATION);
            animator.start();
        }
    }

    private static final class RippleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RippleView(Context context) {
            super(context);
            paint.setColor(0xFF0099CC);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        }
    }
}
