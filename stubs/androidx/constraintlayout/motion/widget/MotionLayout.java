// Stand-in for AndroidX MotionLayout: tracks the current transition, its progress and state; v is the current state id, z whether clicks may drive it, o0 the run-on-complete action.
package androidx.constraintlayout.motion.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.motion.TransitionSpec;

public class MotionLayout extends ConstraintLayout {
    public boolean z = true;
    public int v = -1;
    public Runnable o0;
    private TransitionSpec transition;
    private float progress;
    private ValueAnimator animator;

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentState() {
        return v;
    }

    public int getEndState() {
        return transition == null ? -1 : transition.endId;
    }

    public float getProgress() {
        return progress;
    }

    public void setTransition(TransitionSpec spec) {
        spec.scene.current = spec;
        transition = spec;
        setProgress(0f);
    }

    /** transitionToState: jumps straight to the given state. */
    public void y(int stateId) {
        // Only sets the state id, where MotionLayout's transitionToState animates there.
        v = stateId;
    }

    public void setProgress(float value) {
        if (animator != null) animator.cancel();
        applyProgress(value);
    }

    /** animateTo: animates the progress to the target. */
    public void o(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(progress, target);
        animator.addUpdateListener(a -> applyProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void applyProgress(float value) {
        progress = value;
        if (transition == null) return;
        if (value <= 0f) v = transition.startId;
        else if (value >= 1f) {
            v = transition.endId;
            Runnable done = o0;
            o0 = null;
            if (done != null) done.run();
        } else v = -1;
    }
}
