/*
 * Covers the dashboard screen: the periodic refresh of RAM, battery temperature and ping, the grid
 * of picked games, and the menu buttons and the intents they start. It also covers toasts when no
 * screen answers, the closable ad, the rate panel driven by a launch count, and the in-app update
 * flow. Device state comes from Robolectric shadows and sticky battery broadcasts. The ping target
 * is a local server socket whose port is passed through the ping.port system property and restored
 * afterwards. Since some work runs off the main thread, settle polls with real sleeps and looper
 * drains until a condition holds.
 */
package com.quameza.core.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.Manifest;
import android.os.BatteryManager;
import android.telecom.TelecomManager;
import android.widget.TextView;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.internal.measurement.b4_2;
import com.quameza.core.activities.gfxtools.GFXBenchmark;
import com.quameza.gfx.R;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.support.UpdateListener;
import app.update.UpdateManager;
import app.update.UpdateRequester;
import appupdate.UpdateInfo;
import model.AppInfo;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Grants the notification permission and sets a blocked-numbers intent before each test,
        // so the screen and its buttons find them.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE))
                .setManageBlockNumbersIntent(new Intent("android.telecom.action.MANAGE_BLOCKED_NUMBERS"));
    }

    /**
     * Polls up to 1000 times at 10 ms, about 10 s, draining the main looper each round; the final
     * assert fails if the condition never became true.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The temperature extra is in tenths of a degree, so 312 shows as 31.2 °C. Being sticky, the
     * broadcast also reaches receivers registered later.
     */
    private void battery(int tenths) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths));
    }

    @Test
    public void dashboardRefreshesEverySecondAndShowsPickedGames() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB free leave 3 GiB used, shown as "3.0 / 4.0 GB" with progress 3/4 =
        // 75.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        battery(312);
        ComponentName game = new ComponentName("com.example.racer", "com.example.racer.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(game, filter);
        String port = System.getProperty("ping.port");
        // Port 0 lets the system choose a free port on loopback. Closing the socket later makes
        // the ping fail.
        try (ServerSocket server = new ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("ping.port", String.valueOf(server.getLocalPort()));
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity a = c.get();
            // With no game picked yet, the grid is still shown together with the add-game hint.
            settle(() -> a.appGrid.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, a.addGameText.getVisibility());

            // 250 ms of virtual time triggers the first refresh; the ping uses a real connection,
            // hence settle.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            settle(() -> a.pingText.getText().toString().matches("\\d+ ms"));
            assertEquals("3.0 / 4.0 GB", a.ramUsageText.getText().toString());
            assertEquals(75, a.ramProgressBar.getProgress());
            assertEquals("31.2 °C", a.batteryTempText.getText().toString());
            battery(330);
            // The next one-second tick picks up the new sticky value: 330 tenths shows as 33.0 °C.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle(() -> a.batteryTempText.getText().toString().equals("33.0 °C"));
            server.close();
            // Once the server is closed, the next tick shows "-- ms".
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle(() -> a.pingText.getText().toString().equals("-- ms"));

            PrefsHelper.getPrefs(a).edit().putBoolean("com.example.racer", true).apply();
            // Pause and resume reload the picked games from prefs, so the grid now holds the one
            // stored package.
            c.pause().resume();
            settle(() -> a.appGrid.getAdapter().getCount() == 1);
            assertEquals("com.example.racer", ((AppInfo) a.appGrid.getAdapter().getItem(0)).packageName);
            assertEquals(View.GONE, a.addGameText.getVisibility());

            // After destroy the executor is shut down and ticks stop updating the view, so the
            // 35.0 °C broadcast never shows.
            c.pause().stop().destroy();
            battery(350);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The real sleep gives any leftover off-thread work a chance to post before the final
            // drain.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            assertTrue(a.executor.isShutdown());
            assertEquals("33.0 °C", a.batteryTempText.getText().toString());
        } finally {
            // Restores the property to its earlier value, or clears it if it was unset, so other
            // tests see an unchanged environment.
            if (port == null) System.clearProperty("ping.port"); else System.setProperty("ping.port", port);
        }
    }

    @Test
    public void leavingTheDashboardStopsTheVipIconAnimation() {
        // Robolectric runs animations out once a screen is drawn, so this one is left before.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // The animator is already running after resume, and the teardown calls below are what must
        // stop it.
        assertTrue(c.get().colorAnimator.isStarted());
        c.pause().stop().destroy();
        assertFalse(c.get().colorAnimator.isStarted());
    }

    /**
     * Clicks a view, drains the looper so posted work runs, and returns the next started activity
     * intent, or null if nothing was started.
     */
    private static Intent click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static String screen(MainActivity a, int id) {
        return click(a, id).getComponent().getClassName();
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The flag is set here so the test can show that the gfx button clears it.
        b4_2.gfxUnsaved = true;
        assertEquals(Booster.class.getName(), screen(a, R.id.clear_button));
        // Opening the booster clears MainActivity.isActive.
        assertFalse(MainActivity.isActive);
        assertEquals(VpnActivity.class.getName(), screen(a, R.id.vpn_button));
        assertEquals(GFXBenchmark.class.getName(), screen(a, R.id.gfx_button));
        assertFalse(b4_2.gfxUnsaved);
        assertEquals(BoostSettings.class.getName(), screen(a, R.id.settings_iv));
        Intent edit = click(a, R.id.add_game_ll);
        assertEquals(EditAppList.class.getName(), edit.getComponent().getClassName());
        // The add-game row opens the editor in game mode, not whitelist mode.
        assertFalse(edit.getBooleanExtra("editForWhitelist", true));
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, click(a, R.id.batteryButton).getAction());
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", screen(a, R.id.dataUsageButton));
        assertEquals("android.telecom.action.MANAGE_BLOCKED_NUMBERS", click(a, R.id.blockedButton).getAction());
        assertEquals("fb", click(a, R.id.fb_button).getData().getScheme());
        assertTrue(click(a, R.id.activate).getDataString().endsWith("id=com.fpsmeter.crosshairfree"));

        // The info button starts no activity; it shows a dialog instead.
        assertNull(click(a, R.id.app_info_iv));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("Version: 1.0",
                ((TextView) info.findViewById(R.id.dialog_version_text)).getText().toString());
        info.findViewById(R.id.dialog_privacy_button).performClick();
        assertEquals(a.getString(R.string.privacy_policy_url), shadowOf(a).getNextStartedActivity().getDataString());
        info.findViewById(R.id.dialog_share_button).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the real share intent.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.quameza.gfx"));
        // Share also copies the link and confirms it with a toast.
        assertEquals("URL copied", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.dialog_close_button).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void toastsWhenNoScreenAnswers() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With activity checking on, Robolectric throws when an intent resolves to no activity;
        // each button must catch this and show its own toast.
        shadowOf(app).checkActivities(true);
        int[][] cases = {{R.id.batteryButton, R.string.power_usage}, {R.id.dataUsageButton, R.string.data_set_warn},
                {R.id.blockedButton, R.string.telecom_warning}};
        for (int[] c : cases) {
            assertNull(click(a, c[0]));
            assertEquals(a.getString(c[1]), ShadowToast.getTextOfLatestToast());
        }
        // The fb link starts nothing when it cannot resolve.
        assertNull(click(a, R.id.fb_button));
        // The activate link falls back to copying its URL to the clipboard.
        click(a, R.id.activate);
        assertEquals("Play store or Web view not found! Link copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("crosshairfree"));
        // A listener built directly with id 12 reports the missing app through a toast.
        new app.booster.MainMenuClickListener(a, 12).onClick(null);
        assertEquals("Required app is not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedAdStaysClosedOnNextLaunch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.adLayout.getVisibility());
        click(a, R.id.close_ad);
        assertEquals(View.GONE, a.adLayout.getVisibility());
        // The closed state persists, so a new launch starts with the ad hidden.
        assertEquals(View.GONE, Robolectric.buildActivity(MainActivity.class).setup().get().adLayout.getVisibility());
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void ratePanelFromThirdLaunchAndItsButtons() {
        // The panel is absent on the first two launches and appears on the third, following the
        // launch count kept in raterPrefs.
        assertNull(launch().findViewById(R.id.rate));
        assertNull(launch().findViewById(R.id.rate));
        MainActivity a = launch();
        // Remind hides the panel until three more launches have passed.
        a.findViewById(R.id.remind).performClick();
        assertNull(a.findViewById(R.id.rate));
        launch();
        launch();
        MainActivity b = launch();
        // No hides the panel, and no later launch shows it again.
        b.findViewById(R.id.no).performClick();
        assertNull(b.findViewById(R.id.rate));
        for (int i = 0; i < 3; i++) assertNull(launch().findViewById(R.id.rate));

        // Clearing dontshowagain and setting the count to 2 makes the next launch count as the
        // third again.
        b.raterPrefs.edit().putBoolean("dontshowagain", false).putLong("launch_count", 2).commit();
        MainActivity c = launch();
        // Rate opens the store page, hides the panel and sets dontshowagain.
        c.findViewById(R.id.rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.quameza.gfx",
                shadowOf(c).getNextStartedActivity().getDataString());
        assertNull(c.findViewById(R.id.rate));
        assertTrue(c.raterPrefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void updateFlowStartsOnceOnlyWhenOffered() {
        MainActivity a = launch();
        shadowOf(getMainLooper()).idle();
        // Without an offered update, no intent sender request is made.
        assertNull(shadowOf(a).getLastIntentSenderRequest());
        UpdateRequester.updateAvailable = true;
        try {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(getMainLooper()).idle();
            ShadowActivity.IntentSenderRequest request = shadowOf(c.get()).getLastIntentSenderRequest();
            assertEquals(11, request.requestCode);
            // A second listener on the same activity receives the same info twice. Getting the
            // same request object back shows that the later call recorded no new request.
            UpdateListener again = new UpdateListener(c.get(), c.get());
            again.manager = new UpdateManager(c.get());
            UpdateInfo info = new UpdateInfo(c.get(), "com.quameza.gfx", true);
            again.onUpdateInfo(info);
            request = shadowOf(c.get()).getLastIntentSenderRequest();
            again.onUpdateInfo(info);
            assertSame(request, shadowOf(c.get()).getLastIntentSenderRequest());
        } finally {
            // The static flag is reset so it cannot carry over into later tests.
            UpdateRequester.updateAvailable = false;
        }
    }
}
