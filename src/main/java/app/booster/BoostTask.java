/*
 * Loads the app list off the main thread and hands the result back in two hops. Action 0 queues an
 * action-1 task on BoostSettings.executor. Action 1, or any other non-zero code, calls
 * AppInfo.loadApps and posts the list to mainHandler inside a ConstraintTaskRunnable with code 19.
 */
package app.booster;

import com.quameza.core.activities.BoostSettings;

import java.util.ArrayList;

public final class BoostTask implements Runnable {
    public final int action;
    public final BoostSettings settings;


    public BoostTask(BoostSettings boostSettings, int action) {
        this.action = action;
        this.settings = boostSettings;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BoostSettings.executor.execute(new BoostTask(this.settings, 1));
                return;
            default:
                ArrayList load = model.AppInfo.loadApps(this.settings, false, true, false, false);
                this.settings.mainHandler.post(new constraints.ConstraintTaskRunnable(19, this.settings, load));
                return;
        }
    }
}
