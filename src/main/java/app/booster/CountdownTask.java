package app.booster;

import android.app.NotificationManager;
import android.content.Context;

import com.quameza.core.activities.BaseActivity;
import com.quameza.free.activities.BaseActivityMediation;
import com.google.android.gms.internal.measurement.b4_2;

import java.util.TimerTask;

/**
 * Kind 0 ticks a BaseActivity; any other kind casts to BaseActivityMediation and throws
 * ClassCastException for other activities.
 */
public final class CountdownTask extends TimerTask {
    public final int kind;
    public final BaseActivity activity;

    public CountdownTask(BaseActivity baseActivity, int kind) {
        super();
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.activity;
                int remaining = baseActivity.counter;
                // counter never goes below 0. This runs on the Timer thread, so the UI update goes
                // through runOnUiThread.
                if (remaining > 0) {
                    baseActivity.counter = remaining - 1;
                    baseActivity.runOnUiThread(new androidx.core.app.AppRunnable(this, 13));
                }
                // Only on the tick that leaves counter at 1, and only with the "disturb" flag set
                // and notification policy access granted.
                if (baseActivity.counter == 1 && baseActivity.getFlag("disturb") && ((NotificationManager) baseActivity.self.getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
                    b4_2.setDoNotDisturb(baseActivity.self, Boolean.TRUE);
                }
                if (baseActivity.counter == 0) {
                    // Starting from 3, ticks leave 2, 1, 0 and the third tick cancels the Timer,
                    // which ends its thread.
                    baseActivity.countdownTimer.cancel();
                    return;
                }
                return;
            default:
                BaseActivityMediation baseActivityMediation = (BaseActivityMediation) this.activity;
                int left = baseActivityMediation.counter;
                if (left > 0) {
                    left--;
                    baseActivityMediation.counter = left;
                    baseActivityMediation.runOnUiThread(new androidx.core.app.AppRunnable(this, 26));
                }
                if (baseActivityMediation.counter == 0) {
                    cancel();
                    return;
                }
                return;
        }
    }
}
