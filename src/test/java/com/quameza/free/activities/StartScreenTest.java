/*
 * Tests the free edition's splash and the app-open ads handled by the AppOpenAdManager held by the
 * Application. An ad is loaded, shown and reloaded depending on first launch, VIP state, consent,
 * fill, and the screen it is asked to show on. setUp puts the static switches b4_2.b,
 * ConsentState.obtained and AppOpenAd.fill back to fixed values before each test, and the splash
 * helper runs the splash for a given time, stops it, and returns the next activity started through
 * the application. The manager's ad field and loadedAt are the observable results: a new ad
 * instance means a show followed by a reload, and loadedAt 0 means no load happened.
 */
package com.quameza.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.b4_2;
import com.quameza.core.activities.BoostSettings;
import com.quameza.core.activities.MainActivity;
import com.quameza.free.Application;
import com.quameza.gfx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.AppOpenAdManager;
import consent.ConsentState;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    Application app;
    AppOpenAdManager ads;
    StartScreen shown;

    @Before
    public void setUp() {
        b4_2.b = false;
        ConsentState.obtained = true;
        AppOpenAd.fill = true;
        app = (Application) RuntimeEnvironment.getApplication();
        ads = app.appOpenAdManager;
    }

    void returning() {
        // Marks the app as already launched; on a first launch no ad is loaded.
        app.preferences.edit().putBoolean("first_launch", false).apply();
    }

    // Starts the free splash, runs its looper for the given time and stops it; returns the screen it opened.
    Intent splash(long millis) {
        ActivityController<StartScreen> splash = Robolectric.buildActivity(StartScreen.class).setup();
        shown = splash.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // The splash is paused and stopped without being destroyed, and the field keeps it so
        // tests can inspect its views afterwards.
        splash.pause().stop();
        return shadowOf(app).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdShowsOnSplashThenOnReturnFromBackground() {
        returning();
        Intent next = splash(1100);
        assertEquals(MainActivityBlue.class.getName(), next.getComponent().getClassName());
        // After the splash's ad is shown and dismissed, a fresh ad is already loaded.
        assertFalse(ads.showing);
        AppOpenAd reloaded = ads.ad;
        assertNotNull(reloaded);

        ActivityController<MainActivity> dashboard = Robolectric.buildActivity(MainActivity.class).setup();
        dashboard.pause().stop();
        // Coming back from the background shows the loaded ad, and showing it triggers a reload,
        // so the instance changes.
        dashboard.restart().resume();
        idle();
        assertNotSame(reloaded, ads.ad);
        assertNotNull(ads.ad);

        // Turning the device is no return from the background: no ad.
        AppOpenAd shownOnReturn = ads.ad;
        Configuration landscape = new Configuration(dashboard.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A configuration change is not a return from the background, so the same ad instance
        // stays in place.
        dashboard.configurationChange(landscape);
        idle();
        assertSame(shownOnReturn, ads.ad);
    }

    @Test
    public void adsConsentStartLoadsNoAdWithoutConsent() {
        returning();
        ConsentState.obtained = false;
        Intent next = splash(1100);
        assertEquals(MainActivityBlue.class.getName(), next.getComponent().getClassName());
        // Without consent no load is ever made, so loadedAt stays 0.
        assertEquals(0L, ads.loadedAt);
        // The free splash goes on by itself: no consent checkbox or Start button.
        assertEquals(View.GONE, shown.findViewById(R.id.checkBox).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.start_button).getVisibility());
    }

    @Test
    public void noAdForFirstLaunchVipOrFailedLoad() {
        // A first launch still moves on from the splash, clears the first_launch flag, and loads
        // no ad.
        assertNotNull(splash(1100));
        assertFalse(app.preferences.getBoolean("first_launch", true));
        assertNull(ads.ad);

        b4_2.b = true;
        assertNotNull(splash(1100));
        b4_2.b = false;
        app.preferences.edit().putBoolean("vip_activated", true).apply();
        // With vip_activated true, the load is skipped and loadedAt stays 0.
        ads.loadAd(app);
        idle();
        assertEquals(0L, ads.loadedAt);

        app.preferences.edit().putBoolean("vip_activated", false).apply();
        AppOpenAd.fill = false;
        // With fill off the load fails, and the splash is still expected to open a screen within
        // 4100 ms.
        assertNotNull(splash(4100));
        assertNull(ads.ad);
    }

    @Test
    public void adShowsOnlyOnTheNamedScreens() {
        returning();
        ads.loadAd(app);
        idle();
        AppOpenAd loaded = ads.ad;
        // A one-element array lets the lambda record that the completion callback ran.
        boolean[] finished = {false};
        Activity settings = Robolectric.buildActivity(BoostSettings.class).setup().get();
        // BoostSettings is not one of the screens an ad may show on, so the ad is kept and the
        // callback does not run.
        ads.showAd(settings, () -> finished[0] = true);
        idle();
        assertSame(loaded, ads.ad);
        assertFalse(finished[0]);
        Activity dashboard = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On MainActivity the ad shows, the callback runs, and a reload replaces the ad.
        ads.showAd(dashboard, () -> finished[0] = true);
        idle();
        assertTrue(finished[0]);
        assertNotSame(loaded, ads.ad);
    }
}
