/*
 * Follows the free dashboard's premium button to BoosterVip and checks that its get-pro button
 * opens the pro app's store page only when some activity can handle that view intent. With no
 * resolver, the tap starts nothing; after one is registered for the exact intent, the same tap
 * starts ACTION_VIEW with the store link. Notification permission is granted before the dashboard
 * is built.
 */
package com.quameza.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quameza.gfx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoosterVipTest {
    /**
     * The exact link that is compared with the data of the started intent; any change to it must
     * also be made in the screen.
     */
    static final String PRO = "https://play.google.com/store/apps/details?id=com.quameza.gfxpro";

    @Test
    public void premiumButtonOpensVipPageWhoseButtonOpensTheProStoreLink() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivityBlue dashboard = Robolectric.buildActivity(MainActivityBlue.class).setup().get();
        dashboard.premiumButton.performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BoosterVip.class.getName(), opened.getComponent().getClassName());

        // Built from the intent the dashboard actually started, so any extras it carries reach the
        // VIP page.
        BoosterVip vip = Robolectric.buildActivity(BoosterVip.class, opened).setup().get();
        // No store or browser: nothing opens.
        vip.findViewById(R.id.get_pro_button).performClick();
        assertNull(shadowOf(vip).getNextStartedActivity());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(PRO));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // The resolver entry matches the same action and data, which makes the link resolvable for
        // the second tap.
        shadowOf(vip.getPackageManager()).addResolveInfoForIntent(view, store);
        vip.findViewById(R.id.get_pro_button).performClick();
        Intent started = shadowOf(vip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(PRO, started.getDataString());
    }
}
