/*
 * Refreshes MainActivity's app grid in two stages chosen by mode. A non-zero mode loads the app
 * list, stores it in activity.processList and posts a mode-0 instance to the UI thread. Mode 0
 * builds a fresh adapter from that list and binds it to the grid. Only mode 0 touches views, which
 * is why the loading stage hands off through runOnUiThread.
 */
package app.booster;

import android.view.View;

import com.quameza.core.activities.MainActivity;

import model.AppInfo;
import app.ui.apps.AppGridAdapter;

public final class ListRefreshTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public ListRefreshTask(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                AppGridAdapter adapter = new AppGridAdapter(activity.self, activity.processList, activity);
                // The hint text shows only when the adapter is empty; for example, a getCount() of
                // 0 makes it VISIBLE and 3 makes it GONE.
                if (adapter.getCount() > 0) {
                    activity.addGameText.setVisibility(View.GONE);
                } else {
                    activity.addGameText.setVisibility(View.VISIBLE);
                }
                activity.appGrid.setVisibility(View.VISIBLE);
                activity.appGrid.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // processList is assigned before the mode-0 task is posted, so that task reads the
                // newly loaded list.
                activity.processList = AppInfo.loadApps(activity, false, false, true, false);
                activity.runOnUiThread(new ListRefreshTask(activity, 0));
                return;
            }
        }
    }
}
