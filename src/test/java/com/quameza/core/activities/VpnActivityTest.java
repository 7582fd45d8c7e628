/*
 * Drives VpnActivity against ShadowVpnService, whose prepare result decides the consent path: a
 * non-null intent must be launched for a result, and null means consent is already given. The
 * first test grants consent from the switch row, turns the switch off and on, waits for the app
 * grid, and opens the app list editor. The second test covers refused consent and consent revoked
 * after the screen opens. The consent intent is compared by identity, so the activity must launch
 * exactly the intent that prepare returned.
 */
package com.quameza.core.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quameza.gfx.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import app.vpn.VpnConnectionService;
import app.vpn.VpnHelper;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class VpnActivityTest {
    /**
     * Shared by both tests; the consent intent is a single instance so that assertSame can prove
     * it was passed through unchanged.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final Intent consent = new Intent("android.net.vpn.CONSENT");

    @After
    public void reset() {
        // The prepare result is static shadow state and would otherwise carry over into the next
        // test.
        ShadowVpnService.reset();
    }

    @Test
    public void consentSwitchGridAndEdit() throws Exception {
        BoostSettingsTest.install("com.sky.racer");
        BoostSettingsTest.install("com.notes.pad");
        // Only com.sky.racer is marked true, which matches the single item the grid is expected to
        // hold further down.
        PrefsHelper.getPrefs(app).edit().putBoolean("com.sky.racer", true).commit();
        ShadowVpnService.setPrepareResult(consent);
        VpnActivity a = Robolectric.buildActivity(VpnActivity.class).setup().get();
        // With prepare still returning an intent, the switch starts disabled.
        assertFalse(a.vpnSwitch.isEnabled());

        // The row asks for consent; once given, the switch is on and the service runs.
        a.findViewById(R.id.rl_switchVpn).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertSame(consent, request);
        // Cleared before the result is delivered, so from here on prepare reports consent as
        // already given.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(a.vpnSwitch.isEnabled() && a.vpnSwitch.isChecked());
        assertEquals(VpnConnectionService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Turned off, it sends disconnect to VpnHelper, which stops the service.
        a.vpnSwitch.performClick();
        // Index 0 is the first broadcast the application sent in this test, which is the
        // disconnect caused by the tap.
        Intent off = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("disconnect", off.getAction());
        assertEquals(VpnHelper.class.getName(), off.getComponent().getClassName());
        // The service is stopped only after the main looper runs the broadcast's handling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VpnConnectionService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Turned on again with consent kept, it starts the service in the foreground.
        a.vpnSwitch.performClick();
        assertEquals(VpnConnectionService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The adapter is set from work outside the main thread, so this polls up to 250 times 20
        // ms, about 5 s, and idles the looper each time so posted results can land.
        for (int i = 0; i < 250 && a.gridView.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One item: only the package marked true in preferences appears.
        assertEquals(1, a.gridView.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.gridView.getVisibility());

        a.findViewById(R.id.edit_button).performClick();
        assertEquals(EditAppList.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedOrRevokedConsent() {
        ShadowVpnService.setPrepareResult(consent);
        VpnActivity a = Robolectric.buildActivity(VpnActivity.class).setup().get();
        a.findViewById(R.id.rl_switchVpn).performClick();
        // A cancelled consent leaves the switch unchecked and disabled, and no service is started.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.vpnSwitch.isChecked() || a.vpnSwitch.isEnabled());
        assertNull(shadowOf(app).getNextStartedService());

        // Consent given before, revoked later: turning on asks again and starts nothing.
        ShadowVpnService.setPrepareResult(null);
        // Built while prepare returns null, so the screen sees consent as given; setting the
        // intent again afterwards stands for consent that was revoked before the tap.
        a = Robolectric.buildActivity(VpnActivity.class).setup().get();
        ShadowVpnService.setPrepareResult(consent);
        a.vpnSwitch.performClick();
        assertSame(consent, shadowOf(a).getNextStartedActivityForResult().intent);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
