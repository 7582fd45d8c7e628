/*
 * Serves two callbacks through one object. As a splash keep-on-screen condition it reads
 * StartScreen.showAd, and as a task success listener it forwards the result to an UpdateListener.
 * target must be of the type the called method casts to.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.quameza.core.activities.StartScreen;

import app.splash.KeepOnScreenCondition;
import app.support.UpdateListener;

/**
 * Kind 7 keeps the splash on screen until the StartScreen's navigate task has run; kind 20 hands
 * the update info to its UpdateListener.
 */
public final class SplashAndUpdateCallback implements KeepOnScreenCondition, OnSuccessListener<Object> {
    public final Object target;
    public final int kind;

    public SplashAndUpdateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // The splash stays up while showAd is false and is let go once it turns true.
        return !((StartScreen) target).showAd;
    }

    @Override
    public final void onSuccess(Object result) {
        ((UpdateListener) target).onUpdateInfo(result);
    }
}
