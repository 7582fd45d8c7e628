/*
 * Asks the system to end background processes of other installed apps, skipping its own package
 * and any package flagged under "onWhite_", and holds the overlay view and its timer. The
 * preferences, timer and timer task are static and shared by all instances. Building any instance
 * sets those preferences. stop cancels the task, then the timer, then removes the overlay.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.Timer;

import prefs.PrefsHelper;

/**
 * Ends background processes of other apps and holds the auto clear overlay and its timer.
 */
public final class BoostController {
    /**
     * Set by every constructor; it stays null until one has run, and isEnabled returns false until
     * then.
     */
    public static SharedPreferences prefs;
    public static Timer timer;
    public static OverlayTimerTask overlayTimerTask;

    public Context context;
    public WindowManager windowManager;
    public View overlayView;

    public BoostController(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        prefs = PrefsHelper.getPrefs(context);
    }

    public static boolean isEnabled(String key) {
        // A missing key and missing preferences both give false.
        return prefs != null && prefs.getBoolean(key, false);
    }

    /** The periodic boost of the auto clear timer. */
    public static void boost(Context context) {
        killBackgroundProcesses(context);
    }

    /** Ends the background processes of every other installed app not whitelisted under "onWhite_". */
    public static void killBackgroundProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Falls back to preferences read directly when no instance has been built yet.
        SharedPreferences p = prefs != null ? prefs : PrefsHelper.getPrefs(context);
        String own = context.getPackageName();
        // Flags 0 lists every installed app, and each one that is not skipped gets a kill request.
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            String pkg = info.packageName;
            // The key for an app is "onWhite_" followed by its package name. The app's own package
            // is always skipped.
            if (pkg.equals(own) || p.getBoolean("onWhite_" + pkg, false)) continue;
            am.killBackgroundProcesses(pkg);
        }
    }

    /** Cancels the boost timer and removes the overlay. */
    public void stop() {
        if (overlayTimerTask != null) overlayTimerTask.cancel();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            // Nulled because a cancelled Timer can never schedule again, so a later start must
            // create a new one.
            timer = null;
        }
        if (overlayView != null) removeOverlay(overlayView);
    }

    public void removeOverlay(View view) {
        try {
            // Only a view attached to a window, with a non-null token, is removed. Any failure is
            // logged, not thrown.
            if (windowManager != null && view.getWindowToken() != null) windowManager.removeView(view);
        } catch (Exception e) {
            Log.e("KillProcesses", "Error removing overlay view", e);
        }
        // Cleared even when removal fails or the view was never attached.
        overlayView = null;
    }
}
