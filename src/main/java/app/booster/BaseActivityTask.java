/*
 * Runs one of several UI steps on a BaseActivity, picked by the action code. Action 0 shows the
 * completed state, starts NetworkListenerService and, when auto launch is on, starts a countdown
 * that CountdownTask drives on a Timer. Action 1 starts the process animation and posts a new
 * action-2 task. That task, like any code other than 0 and 1, only swaps the progress bar for the
 * completed icon and resets the launch flags.
 */
package app.booster;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.quameza.core.activities.BaseActivity;
import com.quameza.core.activities.MainActivity;
import com.quameza.core.services.NetworkListenerService;
import com.quameza.gfx.R;

import java.util.Timer;

public final class BaseActivityTask implements Runnable {
    public final int action;
    public final BaseActivity activity;

    public BaseActivityTask(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.processText.setText(R.string.completed);
                activity.progressBar.setVisibility(View.GONE);
                activity.completedIcon.setVisibility(View.VISIBLE);
                activity.ready = true;
                activity.launchStarted = false;
                // A failure to start the service is only logged, so the completed UI above stays
                // shown and the auto-launch check below still runs.
                try {
                    Intent intent = new Intent(activity.self, NetworkListenerService.class);
                    compat.ServiceStarter.start(activity.self, intent);
                } catch (Exception e) {
                    Log.e("NetworkListenerService", "Error starting service:" + e.getMessage());
                }
                // Auto launch is on only when the stored int is exactly 1; a missing key reads as
                // 0.
                if (activity.prefs.getInt("auto_launch", 0) == 1) {
                    activity.countdownLayout.setVisibility(View.VISIBLE);
                    // CountdownTask action 0 lowers counter once per second, starting 1000 ms from
                    // now, so 3 reaches 0 on the third tick, and that task then cancels this
                    // Timer.
                    activity.counter = 3;
                    Timer timer = activity.countdownTimer = new Timer();
                    timer.schedule(new CountdownTask(activity, 0), 1000L, 1000L);
                    return;
                }
                return;
            case 1:
                activity.startProcessAnimation();
                // new Handler() binds to the calling thread's Looper, so this case must run on a
                // thread that has one; a timeoutMs of 4000 gives a 2500 ms delay.
                new Handler().postDelayed(new BaseActivityTask(activity, 2), activity.timeoutMs - 1500);
                MainActivity.isActive = true;
                return;
            // Action 2 lands here: the same reset as action 0, but without the completed text, the
            // service or the countdown.
            default:
                activity.progressBar.setVisibility(View.GONE);
                activity.completedIcon.setVisibility(View.VISIBLE);
                activity.ready = true;
                activity.launchStarted = false;
                return;
        }
    }
}
