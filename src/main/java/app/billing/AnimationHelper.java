/*
 * Starts an endless, steady full-turn rotation of a given view, with the animator owned by the
 * framework once started.
 */
package app.billing;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The dashboard's looping icon animation.
 */
public final class AnimationHelper {
    public final int kind;

    public AnimationHelper(int kind) {
        this.kind = kind;
    }

    // Turns the view slowly around its centre, without end; a missing view is skipped.
    public static void apply(View view) {
        if (view == null) {
            return;
        }
        // One turn from 0 to 360 degrees every 4 seconds with a linear interpolator gives a
        // constant 90 degrees per second. Because 360 and 0 are the same angle, each restart is
        // seamless.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        rotation.setDuration(4000L);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.start();
    }
}
