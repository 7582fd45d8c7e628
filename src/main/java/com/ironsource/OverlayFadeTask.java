/*
 * A Runnable that animates one view's alpha down to zero over half a second and then takes the
 * view out of layout.
 */
package com.ironsource;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Kind 17: the overlay's follow-up after its enter animation; it fades the overlay out and hides
 * it until the next refresh shows it again.
 */
public final class OverlayFadeTask implements Runnable {
    public final Object owner;
    public final Context context;
    public final View view;
    public final int kind;

    public OverlayFadeTask(Object owner, Context context, View view, int kind) {
        this.owner = owner;
        this.context = context;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = this.view;
        // Starting from the current alpha lets a partly faded view carry on without a jump.
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);
        fade.setDuration(500L);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is left GONE with alpha 0, so making it visible again also needs its
                // alpha raised.
                view.setVisibility(View.GONE);
            }
        });
        fade.start();
    }
}
