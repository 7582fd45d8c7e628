/*
 * Runs one of several small UI or background jobs chosen by an integer kind, each casting owner to
 * the type that job needs. Kinds 13 and 26 show a countdown value, 14 loads the app and game lists
 * off the main thread, 15 gathers RAM, battery and latency figures, 16 enables a checkbox, 25
 * removes a leftover overlay, and 27 restarts the app into another main screen after a pause. If
 * the owner's type does not match its kind, the cast throws ClassCastException. Unknown kinds
 * return without doing anything.
 */
package androidx.core.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;

import com.quameza.core.activities.BaseActivity;
import com.quameza.core.activities.EditAppList;
import com.quameza.core.activities.MainActivity;
import com.quameza.core.activities.StartScreen;
import com.quameza.free.activities.BaseActivityMediation;
import com.quameza.free.activities.MainActivityBlue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import app.booster.CountdownTask;
import app.dispatch.TaskRunnable;
import app.norrelia.VipSubscriptionListener;
import app.overlay.BoostController;
import app.overlay.OverlayTimerTask;
import constraints.ConstraintTaskRunnable;
import model.AppInfo;

/**
 * The app's small runnables, chosen by kind; owner is the object that posted it.
 */
public final class AppRunnable implements Runnable {
    /**
     * run casts this to the type the kind expects; there is no check beforehand, so a mismatch
     * fails only when the job runs.
     */
    public final Object owner;
    public final int kind;

    public AppRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                // Game boost countdown tick, on the UI thread; the text "0" launches the game.
                BaseActivity activity = ((CountdownTask) owner).activity;
                // Shows the counter as it is now; this runnable only displays it and never changes
                // it.
                activity.countdownText.setText(String.valueOf(activity.counter));
                return;
            }
            case 14: {
                // Off the main thread: every launchable app, and only the games.
                EditAppList activity = (EditAppList) owner;
                // The two loads differ only in the first flag. Both finish on the calling thread
                // before anything is posted, so the two lists reach the screen together.
                ArrayList apps = AppInfo.loadApps(activity, false, false, false, false);
                ArrayList games = AppInfo.loadApps(activity, true, false, false, false);
                // The views and their backing lists are touched only inside runOnUiThread, never
                // on the loading thread.
                activity.runOnUiThread(() -> {
                    // addAll appends, so running this kind twice on the same activity lists every
                    // app twice.
                    activity.appList.addAll(apps);
                    activity.gameList.addAll(games);
                    activity.progressBar2.setVisibility(View.GONE);
                    activity.listView.setVisibility(View.VISIBLE);
                    // A search typed while the list loaded applies to it.
                    activity.filterApps(activity.searchBox.getText().toString());
                });
                return;
            }
            case 15: {
                refreshDashboard((TaskRunnable) owner);
                return;
            }
            case 16: {
                ((StartScreen) owner).privacyCheckbox.setEnabled(true);
                return;
            }
            case 25: {
                // The overlay is switched off: one left from before is taken away.
                BoostController controller = ((OverlayTimerTask) owner).overlayState;
                // removeOverlay also clears overlayView, so a later tick finds null here and does
                // nothing.
                if (controller.overlayView != null) {
                    controller.removeOverlay(controller.overlayView);
                }
                return;
            }
            case 26: {
                // Like kind 13, but for the mediation activity; the cast throws if the countdown's
                // activity is of another type.
                BaseActivityMediation activity = (BaseActivityMediation) ((CountdownTask) owner).activity;
                activity.countdownText.setText(String.valueOf(activity.counter));
                // Only a counter of exactly 0 starts TaskRunnable kind 29, and it runs directly on
                // this thread rather than being posted.
                if (activity.counter == 0) {
                    new TaskRunnable(activity, 29).run();
                }
                return;
            }
            case 27: {
                // After a purchase the thanks stay shown a moment, then the app starts over as VIP.
                BaseActivity activity = ((VipSubscriptionListener) owner).activity;
                try {
                    // Blocks whatever thread runs this for 2.5 seconds while the thanks stay
                    // visible.
                    Thread.sleep(2500L);
                } catch (InterruptedException e) {
                    // An interrupt abandons the restart: the activity is neither replaced nor
                    // finished.
                    return;
                }
                // NEW_TASK together with CLEAR_TASK drops every activity of the old task, so back
                // cannot return to the purchase screen.
                activity.startActivity(new Intent(activity, MainActivityBlue.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
                return;
            }
            default:
                return;
        }
    }

    // Reads RAM, battery temperature and the connection off the main thread and shows them.
    private static void refreshDashboard(TaskRunnable task) {
        // target must be a MainActivity, or the cast throws.
        MainActivity activity = (MainActivity) task.target;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // Example: a totalMem of 8 GiB and an availMem of 2 GiB give 6 GiB used, and percent comes
        // out as 6 * 100 / 8 = 75.
        long used = memory.totalMem - memory.availMem;
        // The guard avoids dividing by zero when total memory reads as 0. Multiplying by 100
        // before dividing keeps integer precision, and the long cannot overflow at device memory
        // sizes.
        int percent = memory.totalMem > 0 ? (int) (used * 100 / memory.totalMem) : 0;
        // 1073741824 is 2^30, so both figures are in GiB, formatted by the activity's df.
        String ram = activity.df.format(used / 1073741824.0) + " / " + activity.df.format(memory.totalMem / 1073741824.0) + " GB";
        // Passing a null receiver for the sticky battery broadcast only returns its last value;
        // nothing stays registered afterwards.
        Intent battery = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 is shown as 31.2 °C. A
        // missing battery intent shows 0.
        int tenths = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        String temperature = activity.df.format(tenths / 10.0) + " °C";
        // The ping is the time to open a connection to the host set in "ping.host" and "ping.port".
        String ping = "-- ms";
        // elapsedRealtime is monotonic, so a wall-clock change during the connect cannot skew the
        // measured time.
        long start = SystemClock.elapsedRealtime();
        try (Socket socket = new Socket()) {
            // The defaults apply when these system properties are unset. The connect gives up
            // after 900 ms.
            socket.connect(new InetSocketAddress(System.getProperty("ping.host", "8.8.8.8"),
                    Integer.getInteger("ping.port", 53)), 900);
            // Set only after a successful connect; any IOException, including a timeout, leaves
            // "-- ms".
            ping = (SystemClock.elapsedRealtime() - start) + " ms";
        } catch (IOException ignored) {
        }
        String shown = ping;
        activity.runOnUiThread(() -> {
            activity.ramUsageText.setText(ram);
            activity.ramProgressBar.setProgress(percent);
            activity.batteryTempText.setText(temperature);
        });
        // Posted after the first block, so the ping text reaches ConstraintTaskRunnable kind 20 on
        // the UI thread after the RAM and temperature views are set.
        activity.runOnUiThread(new ConstraintTaskRunnable(20, task, shown));
    }
}
