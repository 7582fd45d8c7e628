/*
 * Drives the boost result screen under Robolectric. The helper stores the DND choice, turns auto
 * launch on through the settings switch and opens the result screen for a package. It then
 * advances the main looper past the progress phase and records each countdown label until "0"
 * appears. The two tests differ only in whether the package has a launcher activity and whether
 * notification-policy access is granted. They then check the started service, the interruption
 * filter, the launched activity and whether the screen is finishing.
 */
package com.quameza.core.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;

import com.quameza.core.services.NetworkListenerService;
import com.quameza.gfx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class BoostGameResultTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so the tests can grant policy access on it and read back the interruption
     * filter the screen set.
     */
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Boosts the game with auto launch and DND chosen; returns the countdown texts shown. */
    private List<String> boost(String pkg, BoostGameResult[] out) throws Exception {
        // The DND choice has to be stored before the result screen is created, because the tests
        // expect that screen to act on it.
        PrefsHelper.getPrefs(app).edit().putBoolean("disturb", true).commit();
        // Auto launch is turned on through its switch in the boost settings.
        Robolectric.buildActivity(BoostSettings.class).setup().get().autoLaunchSwitch.performClick();
        // Confirms that the switch click really stored 1 before the result screen reads the
        // setting.
        assertEquals(1, PrefsHelper.getPrefs(app).getInt("auto_launch", 0));
        BoostGameResult a = Robolectric.buildActivity(BoostGameResult.class,
                new Intent(app, BoostGameResult.class).putExtra("packageName", pkg).putExtra("appName", "Sky Racer"))
                .setup().get();
        // The activity is handed back through the one-element array because the return value is
        // already the countdown list.
        out[0] = a;
        assertEquals("Sky Racer", ((android.widget.TextView) a.findViewById(R.id.appName)).getText().toString());
        assertEquals(app.getPackageManager().getApplicationIcon(pkg), a.appIcon.getDrawable());
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        // 4.5 s of virtual time moves past the progress phase; every assertion below expects that
        // phase to be over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(a.getString(R.string.completed), a.processText.getText().toString());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.VISIBLE, a.completedIcon.getVisibility());
        assertEquals(View.VISIBLE, a.countdownLayout.getVisibility());
        List<String> shown = new ArrayList<>();
        // Each round sleeps for real time and then drains the main looper, so ticks that reach the
        // looper from elsewhere are picked up. The cap of 600 rounds at 20 ms bounds the wait to
        // about 12 s.
        for (int i = 0; i < 600 && !shown.contains("0"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            String t = a.countdownText.getText().toString();
            // Only changes of label are kept. For example, reads of 3, 3, 2, 1, 1, 0 give [3, 2,
            // 1, 0].
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(t)) shown.add(t);
        }
        return shown;
    }

    @Test
    public void boostsTheGameCountsDownAndLaunchesItInDoNotDisturb() throws Exception {
        // Installed as launchable, so a launch intent exists for the game.
        EditAppListTest.install("com.sky.racer", "Sky Racer", ApplicationInfo.CATEGORY_GAME, 0, true);
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        BoostGameResult[] a = new BoostGameResult[1];
        List<String> shown = boost("com.sky.racer", a);
        assertEquals(List.of("3", "2", "1", "0"), shown);
        // The first service the boost starts is the network listener.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NetworkListenerService.class.getName(), service.getComponent().getClassName());
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.getCurrentInterruptionFilter());
        Intent game = shadowOf(a[0]).getNextStartedActivity();
        assertEquals("com.sky.racer", game.getComponent().getPackageName());
        // The screen finishes itself once the game activity has been started.
        assertTrue(a[0].isFinishing());
    }

    @Test
    public void noLaunchIntentShowsToastAndNoPolicyAccessLeavesDndOff() throws Exception {
        // Installed without a launcher activity, and policy access is never granted in this test.
        EditAppListTest.install("com.sky.racer", "Sky Racer", ApplicationInfo.CATEGORY_GAME, 0, false);
        BoostGameResult[] a = new BoostGameResult[1];
        boost("com.sky.racer", a);
        assertEquals("Unable to find launch details.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a[0]).getNextStartedActivity());
        // Without a launch intent the screen stays open rather than finishing.
        assertFalse(a[0].isFinishing());
        // Because policy access was never granted, the filter does not switch to priority, even
        // though "disturb" is stored as true.
        assertNotEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.getCurrentInterruptionFilter());
    }
}
