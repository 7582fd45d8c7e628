/*
 * Tests the countdown screen that launches a game from its tile. The intent carries packageName
 * and appName, the countdown starts at 5, and at 0 the screen starts the package's launcher
 * activity, hides the countdown, drops its timer and finishes. The countdown runs on a real timer,
 * so the test sleeps in wall-clock time and idles the looper so that posted updates can land. A
 * second test taps the countdown with no package and then with an unknown one and checks the error
 * toasts.
 */
package com.quameza.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityMediationTest {

    static Intent tile(String packageName) {
        return new Intent(RuntimeEnvironment.getApplication(), BaseActivityMediation.class)
                .putExtra("packageName", packageName).putExtra("appName", "Racer");
    }

    @Test
    public void countdownLaunchesTheGameAtZero() throws Exception {
        // The game's activity is registered with a MAIN and LAUNCHER filter so that a launch
        // intent can be resolved for its package.
        ComponentName game = new ComponentName("com.example.racer", "com.example.racer.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(game, filter);

        BaseActivityMediation screen = Robolectric.buildActivity(BaseActivityMediation.class, tile("com.example.racer")).setup().get();
        assertEquals("5", screen.countdownText.getText().toString());
        assertEquals(View.VISIBLE, screen.countdownLayout.getVisibility());
        Intent launched = null;
        // Polls up to 150 times 100 ms, about 15 s, which is ample for five countdown steps.
        for (int i = 0; i < 150 && launched == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            launched = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals("0", screen.countdownText.getText().toString());
        assertEquals(game, launched.getComponent());
        assertTrue(screen.isFinishing());
        assertEquals(View.INVISIBLE, screen.countdownLayout.getVisibility());
        // The timer reference is cleared after the launch.
        assertNull(screen.mediationTimer);
    }

    @Test
    public void tapOnCountdownWithoutAGameShowsTheError() {
        // Built without extras, so the screen has no package to launch.
        BaseActivityMediation screen = Robolectric.buildActivity(BaseActivityMediation.class).setup().get();
        screen.countdownLayout.performClick();
        assertEquals("Error launching game.", ShadowToast.getTextOfLatestToast());
        screen.countdownLayout.performClick();
        // The field is set directly to a package that is not installed, which gives a different
        // toast from the missing-package case.
        screen.packageName = "com.example.missing";
        screen.countdownLayout.performClick();
        assertEquals("Unable to find launch details.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The timer is still live after these taps, so it is cancelled to keep it from outliving
        // the test.
        screen.mediationTimer.cancel();
    }
}
