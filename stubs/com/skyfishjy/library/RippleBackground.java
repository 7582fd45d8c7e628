// Stand-in for the RippleBackground widget: a() starts circles that grow and fade from the centre, repeating.
package com.skyfishjy.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {
    private static final int COUNT = 6, DURATION = 3000;
    private boolean running;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        if (running) return;
        running = true;
        float dp = getResources().getDisplayMetrics().density;
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            View ripple = new RippleView(getContext());
            LayoutParams params = new LayoutParams((int) (128 * dp), (int) (128 * dp));
            params.addRule(CENTER_IN_PARENT, TRUE);
            addView(ripple, 0, params);
            long delay = (long) i * DURATION / COUNT;
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleX", 1f, 6f), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleY", 1f, 6f), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), delay));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.start();
    }

    private static ObjectAnimator repeat(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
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
