/*
 * Checks the booster screen. On creation it ends the background processes of installed apps that
 * are not whitelisted; it then reveals four process steps on a timer and finally shows completion.
 * The second test links this to the app list editor, whose whitelist switches must keep a
 * package's processes alive.
 */
package com.quameza.core.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;

import com.quameza.gfx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class BoosterTest {

    /**
     * Robolectric's activity manager shadow records the package of the last
     * killBackgroundProcesses call, and the tests read that back.
     */
    private static ShadowActivityManager am() {
        return shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE));
    }

    @Test
    public void showsTheFourStepsInTurnAfterEndingOtherApps() {
        EditAppListTest.install("com.other.app", "Other", ApplicationInfo.CATEGORY_UNDEFINED, 0, false);
        Booster b = Robolectric.buildActivity(Booster.class).setup().get();
        // The kill happens during setup, before any looper time passes.
        assertEquals("com.other.app", am().getBackgroundPackage());

        // At 2.5 s only the first step is done: its icon shows and the next one is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(b.getString(R.string.boost_rs1), b.processTexts[0].getText().toString());
        assertEquals(View.VISIBLE, b.processIcons[0].getVisibility());
        assertEquals(View.INVISIBLE, b.processIcons[1].getVisibility());
        assertEquals(View.INVISIBLE, b.completedIcon.getVisibility());

        // One more second, 3.5 s in total, reaches the second step but not the third.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(b.getString(R.string.boost_rs2), b.processTexts[1].getText().toString());
        assertEquals(View.INVISIBLE, b.processIcons[2].getVisibility());

        // At 5.5 s all four steps and the completed state are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(b.getString(R.string.boost_rs4), b.processTexts[3].getText().toString());
        assertEquals(View.VISIBLE, b.processIcons[3].getVisibility());
        assertEquals(b.getString(R.string.completed), b.processText.getText().toString());
        assertEquals(View.VISIBLE, b.completedIcon.getVisibility());
        assertEquals(View.GONE, b.progressBar.getVisibility());
    }

    @Test
    public void appsWhitelistedInTheEditorKeepTheirProcesses() throws Exception {
        EditAppList editor = EditAppListTest.open(true);
        // In whitelist mode the editor lists all three apps. Switching each row on stores an
        // onWhite_ flag rather than the plain pick key used for games.
        for (int i = 0; i < 3; i++) EditAppListTest.rowSwitch(editor, i).performClick();
        assertTrue(PrefsHelper.getPrefs(editor).getBoolean("onWhite_com.sky.racer", false));
        assertFalse(PrefsHelper.getPrefs(editor).contains("com.sky.racer"));
        Robolectric.buildActivity(Booster.class).setup();
        // No package was killed, because every installed app is now whitelisted.
        assertNull(am().getBackgroundPackage());
    }
}
