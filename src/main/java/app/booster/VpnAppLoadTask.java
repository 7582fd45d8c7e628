/*
 * Loads the app list for the VPN screen off the caller's thread. A non-zero mode starts a new
 * thread running a mode-0 instance. That instance calls AppInfo.loadApps and posts the resulting
 * list back to the UI thread through ConstraintTaskRunnable with code 21.
 */
package app.booster;

import com.quameza.core.activities.VpnActivity;

import constraints.ConstraintTaskRunnable;

import java.util.ArrayList;

import model.AppInfo;

public final class VpnAppLoadTask implements Runnable {
    public final int mode;
    public final VpnActivity activity;

    public VpnAppLoadTask(VpnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        VpnActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Runs on the worker thread started by the default branch, so the load does not
                // occupy the UI thread.
                ArrayList applist = AppInfo.loadApps(activity, false, false, false, true);
                activity.runOnUiThread(new ConstraintTaskRunnable(21, activity, applist));
                return;
            }
            default: {
                new Thread(new VpnAppLoadTask(activity, 0)).start();
                return;
            }
        }
    }
}
