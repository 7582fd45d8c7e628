/*
 * Receives update info and runs ConstraintTaskRunnable kind 29 on it directly on the calling
 * thread, passing itself so the runnable can reach activity, context and the manager.
 */
package app.support;

import android.content.Context;

import com.quameza.core.activities.MainActivity;

import app.update.UpdateManager;
import constraints.ConstraintTaskRunnable;

/**
 * The dashboard's in-app update step: given the update info it starts the immediate update flow
 * (request code 11) when an update is there; ConstraintTaskRunnable's update branch does the work.
 */
public final class UpdateListener {
    public final MainActivity activity;
    public final Context context;
    /**
     * The constructor does not set this; it stays null until assigned from outside.
     */
    public UpdateManager manager;

    public UpdateListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final UpdateManager getUpdateManager() {
        return manager;
    }

    public final void onUpdateInfo(Object info) {
        new ConstraintTaskRunnable(29, this, info).run();
    }
}
