/*
 * Exercises the boost settings screen: how stored prefs set its switches and spinners, and how
 * clicks write back to prefs. It also covers how the overlay and DND rows ask the system settings
 * for permission and react to each result. The frequency spinner starts or disconnects the
 * auto-clear service, and the adapter spinner warns about a disabled network. Static state shared
 * between screens and the service is reset before each test, and the controller timer is cancelled
 * after it, so one test's leftovers cannot affect the next.
 */
package com.quameza.core.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.quameza.core.adapters.MyGridView;
import com.quameza.core.services.AutoClearService;
import com.quameza.gfx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.overlay.BoostController;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class BoostSettingsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PrefsHelper.getPrefs(app);

    @Before
    public void reset() {
        // These static fields outlive a single activity, so they are cleared before every test;
        // otherwise state from an earlier test could carry over.
        BoostSettings.sharedHolder = null;
        MainActivity.mainVisible = false;
        AutoClearService.instance = null;
        AutoClearService.stopRequested = false;
    }

    @After
    public void stopTimer() {
        // Cancels any timer a test left running so its tasks cannot fire during later tests.
        if (BoostController.timer != null) BoostController.timer.cancel();
        BoostController.timer = null;
    }

    /**
     * Registers only a launcher activity for the package, without a PackageInfo; that is enough
     * for it to resolve as launchable.
     */
    static void install(String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Opens the spinner's popup and clicks the item at a zero-based position, as a user would.
     */
    static void pick(MaterialSpinner spinner, int position) {
        spinner.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
    }

    @Test
    public void showsStoresRequestsAndListsWhitelist() throws Exception {
        install("com.sky.racer");
        install("com.notes.pad");
        // The assertions below show how these stored values appear: freq 2 as the min3 label, and
        // adapter 3 as "Wifi + mobile". The whitelist flag for com.sky.racer is what puts that app
        // in the grid later.
        prefs.edit().putBoolean("priority", true).putInt("freq", 2).putInt("adapter", 3)
                .putBoolean("onWhite_com.sky.racer", true).commit();
        // With overlay permission denied, the overlay switch starts disabled.
        ShadowSettings.setCanDrawOverlays(false);
        BoostSettings a = Robolectric.buildActivity(BoostSettings.class).setup().get();
        assertTrue(a.prioritySwitch.isChecked());
        assertFalse(a.overlaySwitch.isEnabled());
        assertEquals(a.getString(R.string.min3), a.freqSpinner.getText().toString());
        assertEquals("Wifi + " + a.getString(R.string.mobile),
                ((MaterialSpinner) a.findViewById(R.id.spinner_adapter)).getText().toString());

        a.prioritySwitch.performClick();
        assertFalse(prefs.getBoolean("priority", true));
        // The jitter spinner stores the picked position itself, so item 2 is saved as 2.
        pick(a.findViewById(R.id.spinner_jitter), 2);
        assertEquals(2, prefs.getInt("jitter", 0));

        // The overlay row asks for the permission; a granted result enables and checks the switch.
        a.overlayRow.performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.getAction());
        // Permission is granted before the result is delivered, which the switch's enabled state
        // below depends on.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(a.overlaySwitch.isEnabled() && a.overlaySwitch.isChecked());
        // The switch reports the granted state when its animation ends, so it is stored.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(prefs.getBoolean("showOverlay", false));
        // A freshly built screen reads the stored flag, which shows that it persisted.
        assertTrue(Robolectric.buildActivity(BoostSettings.class).setup().get().overlaySwitch.isChecked());
        a.overlaySwitch.performClick();
        assertFalse(prefs.getBoolean("showOverlay", true));

        // The whitelist grid is filled on the executor after 250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // Waits on an empty task submitted to the same executor, then drains the looper so that
        // work posted back from the executor reaches the grid.
        BoostSettings.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        MyGridView grid = a.findViewById(R.id.gridview);
        // Two launchable apps exist, but only com.sky.racer is whitelisted, so the grid holds one
        // item.
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.getVisibility());

        a.editWifiButton.performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditAppList.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("editForWhitelist", false));
        // The cancel view opens a VIEW intent rather than closing the screen.
        a.findViewById(R.id.tv_cancel).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void doNotDisturbDeniedThenGranted() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        shadowOf(nm).setNotificationPolicyAccessGranted(false);
        BoostSettings a = Robolectric.buildActivity(BoostSettings.class).setup().get();
        assertFalse(a.disturbSwitch.isEnabled());
        a.disturbRow.performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", request.getAction());
        // A cancelled result with access still denied leaves the switch disabled.
        shadowOf(a).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(a.disturbSwitch.isEnabled());
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(a.disturbSwitch.isEnabled() && a.disturbSwitch.isChecked());
        // Once access is granted the row stops being clickable, so it no longer opens the settings
        // page.
        assertFalse(a.disturbRow.isClickable());
        // 400 ms lets the switch animation end, and only then is the checked state written to
        // "disturb".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(prefs.getBoolean("disturb", false));
        assertTrue(Robolectric.buildActivity(BoostSettings.class).setup().get().disturbSwitch.isChecked());
        a.disturbSwitch.performClick();
        assertFalse(prefs.getBoolean("disturb", true));
    }

    @Test
    public void frequencyStartsOrDisconnectsAndServiceDisconnectResetsSpinner() {
        BoostSettings a = Robolectric.buildActivity(BoostSettings.class).setup().get();
        // Position 3 is stored as freq 3; it also starts the auto-clear service and sends a
        // "boost" broadcast to the service's receiver.
        pick(a.freqSpinner, 3);
        assertEquals(3, prefs.getInt("freq", 0));
        assertEquals(AutoClearService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent boost = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("boost", boost.getAction());
        assertEquals(AutoClearService.Receiver.class.getName(), boost.getComponent().getClassName());
        // Position 0 is the disabled choice: it sends "disconnect" and stores 0.
        pick(a.freqSpinner, 0);
        assertEquals("disconnect", shadowOf(app).getBroadcastIntents().get(1).getAction());
        assertEquals(0, prefs.getInt("freq", -1));

        // A disconnect from the service's notification resets the spinner through the shared LiveData.
        pick(a.freqSpinner, 2);
        // The service is created and started before the disconnect broadcast, so the broadcast
        // finds it running, as it would when sent from the notification.
        Robolectric.buildService(AutoClearService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(app, AutoClearService.Receiver.class).setAction("disconnect"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.disabled), a.freqSpinner.getText().toString());
    }

    @Test
    public void adapterWarnsWhenItsNetworkIsOff() {
        // With Wi-Fi off, picking position 1 shows the enable_wifi toast; the choice is still
        // stored.
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        BoostSettings a = Robolectric.buildActivity(BoostSettings.class).setup().get();
        MaterialSpinner adapter = a.findViewById(R.id.spinner_adapter);
        pick(adapter, 1);
        assertEquals(a.getString(R.string.enable_wifi), ShadowToast.getTextOfLatestToast());
        assertEquals(1, prefs.getInt("adapter", 0));
    }
}
