/*
 * Waits for the overlay's enter animation to end, then schedules an OverlayFadeTask on the main
 * thread 1500 ms later, handing it this listener, the context, the animated view and the value 17.
 * Start, cancel and repeat events do nothing.
 */
package app.overlay;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ironsource.OverlayFadeTask;

/**
 * Animation listener for the overlay enter animation.
 * <p>
 * Waits 1500ms after the animation ends,
 * then runs the follow-up task for the overlay view.
 */
public final class OverlayAnimatorListener implements Animator.AnimatorListener {

    public final BoostController state;
    public final Context context;
    public final View view;

    public OverlayAnimatorListener(
            BoostController state,
            Context context,
            View view
    ) {
        this.state = state;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A new Handler on the main looper is made on each end event and not kept, so the delayed
        // post cannot be removed from here and runs even if the view was detached meanwhile.
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        new OverlayFadeTask(
                                this,
                                context,
                                view,
                                17
                        ),
                        1500L
                );
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
