/*
 * Smoke-tests every activity of both editions under Robolectric by building each one with a launch
 * intent, letting its main looper run for a while, and checking that a visible view shows a known
 * label. The shared opens helper does the building, waiting, text search and teardown, and tile
 * only adds the game extras that tile-launched screens read. Before any screen is opened, the
 * single test checks that both start screens are registered as launcher entries.
 */
package com.quameza.core.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.quameza.core.activities.gfxtools.GFXBenchmark;
import com.quameza.free.activities.BaseActivityMediation;
import com.quameza.free.activities.BoosterVip;
import com.quameza.free.activities.MainActivityBlue;
import com.quameza.free.activities.SubscriptionVIP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static void opens(Class<? extends Activity> screen, String shownText) {
        // Uses a plain explicit intent with no extras, so any screen that needs extras must go
        // through tile instead.
        opens(screen, new Intent(RuntimeEnvironment.getApplication(), screen), shownText);
    }

    // A game tile's screen gets the game's package and name.
    static void tile(Class<? extends Activity> screen, String shownText) {
        opens(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("packageName", "com.example.racer").putExtra("appName", "Racer"), shownText);
    }

    /**
     * Builds the screen and drives it through setup, checks for the label, and always ends its
     * lifecycle, so screens opened one after another in one test do not overlap.
     */
    static void opens(Class<? extends Activity> screen, Intent intent, String shownText) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        Activity activity = controller.get();
        // Advances the paused main looper by 600 ms, so work the screen posts with a delay of up
        // to that long has run before the label is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains shownText, ignoring case, so a
        // label such as "Clear RAM" also matches a longer text that includes it.
        activity.getWindow().getDecorView().findViewsWithText(found, shownText, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(screen.getSimpleName() + " shows " + shownText, found.isEmpty());
        // Only the first match in tree order has to be shown, so a hidden copy that comes before a
        // visible one fails the check.
        assertTrue(screen.getSimpleName() + " shows " + shownText, found.get(0).isShown());
        // Runs pause, stop and destroy in the order a real exit would, so the screen is gone
        // before the next one is built.
        controller.pause().stop().destroy();
    }

    @Test
    public void everyScreenOpensAndShowsItsViews() {
        // Both editions' splashes are launcher entries.
        ArrayList<String> entries = new ArrayList<>();
        // Collects the class names of every activity the manifest registers for MAIN with the
        // LAUNCHER category.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            entries.add(info.activityInfo.name);
        }
        assertTrue(entries.contains(StartScreen.class.getName()));
        assertTrue(entries.contains(com.quameza.free.activities.StartScreen.class.getName()));
        opens(StartScreen.class, "I have read and accept");
        opens(MainActivity.class, "Clear RAM");
        opens(Booster.class, "Boosting...");
        tile(BoostGameResult.class, "Boosting game...");
        opens(EditAppList.class, "Only games");
        opens(BoostSettings.class, "Auto clear frequency");
        opens(VpnActivity.class, "Gaming VPN");
        opens(GFXBenchmark.class, "Resolution: 100%");
        // The free edition's screens follow; its StartScreen needs the full name because the core
        // StartScreen is in this package.
        opens(com.quameza.free.activities.StartScreen.class, "By continuing");
        opens(MainActivityBlue.class, "Go VIP");
        tile(BaseActivityMediation.class, "Launching game in");
        opens(BoosterVip.class, "Get Pro");
        opens(SubscriptionVIP.class, "$1.99 / 1 month");
    }
}
