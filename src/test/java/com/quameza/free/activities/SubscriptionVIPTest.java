/*
 * Drives the VIP purchase path under Robolectric. The dashboard's VIP button opens
 * SubscriptionVIP, which must show both prices and stay locked after clicks on the price rows. It
 * unlocks only when BillingConnector itself reports a bought subscription, and after that the app
 * relaunches MainActivityBlue. The static b4_2.b is shared by every test in the JVM, so it is
 * cleared at the start and again at the end.
 */
package com.quameza.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.b4_2;
import com.quameza.gfx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import iap.BillingConnector;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionVIPTest {

    @Test
    public void pricesShownPurchaseStaysUnpaidUntilATestGrantsIt() throws Exception {
        b4_2.b = false;
        // Granted before the dashboard is built, so its setup already finds the notification
        // permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivityBlue dashboard = Robolectric.buildActivity(MainActivityBlue.class).setup().get();
        assertEquals(BaseActivityMediation.class, dashboard.resultActivity);
        dashboard.findViewById(R.id.vipButton).performClick();
        // Takes the intent the VIP button started; it is reused below to build SubscriptionVIP, so
        // that activity starts with the same extras.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SubscriptionVIP.class.getName(), opened.getComponent().getClassName());

        SubscriptionVIP vip = Robolectric.buildActivity(SubscriptionVIP.class, opened).setup().get();
        // Runs the work queued on the main looper during setup, so the price texts are only read
        // once it has finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$1.99 / 1 month", vip.firstPriceView.getText().toString());
        assertEquals("$9.99 / 12 months", vip.secondPriceView.getText().toString());
        assertEquals(View.GONE, vip.thanksLayout.getVisibility());

        // Clicking both price rows must not unlock anything, because no purchase is reported; the
        // checks below expect the state unchanged.
        vip.findViewById(R.id.first_price_ll).performClick();
        vip.findViewById(R.id.second_price_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b4_2.b);
        // Uses contains rather than getBoolean, because the key must be absent, not merely false.
        assertFalse(vip.prefs.contains("vip_activated"));
        assertEquals(View.GONE, vip.thanksLayout.getVisibility());

        // The test's own grant: the connector reports a bought subscription.
        ((BillingConnector) vip.billing.getInstance()).onPurchasesUpdated(
                new BillingResult(BillingClient.BillingResponseCode.OK), Collections.singletonList(new Purchase("1month")));
        // Checked without idling the looper, so the purchase is expected to be fully handled
        // within the onPurchasesUpdated call.
        assertEquals(View.VISIBLE, vip.thanksLayout.getVisibility());
        assertTrue(vip.prefs.getBoolean("vip_activated", false));
        assertTrue(b4_2.b);
        // After the thanks the app starts over as VIP.
        Intent restart = null;
        // Polls the application's shadow, not the activity's, every 100 ms for up to 120 tries,
        // about 12 s; if nothing starts, restart stays null and the next line throws a
        // NullPointerException.
        for (int i = 0; i < 120 && restart == null; i++) {
            Thread.sleep(100);
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivityBlue.class.getName(), restart.getComponent().getClassName());
        // Cleared again because the static value outlives this test and would change what later
        // tests see.
        b4_2.b = false;
    }
}
