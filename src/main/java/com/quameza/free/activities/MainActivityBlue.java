/*
 * Adjusts the shared dashboard for the free edition: it picks the game result screen from the VIP
 * flag and wires up the premium and VIP buttons.
 */
package com.quameza.free.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.b4_2;
import com.quameza.core.activities.BoostGameResult;
import com.quameza.core.activities.MainActivity;

import app.booster.DialogClickListener;

/**
 * The free edition's dashboard: the premium button opens the VIP booster page, the VIP button the
 * subscription screen, and game tiles go through the countdown screen unless VIP is active.
 */
public class MainActivityBlue extends MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation, so VIP activated while this screen lives takes effect only when
        // the screen is created again.
        resultActivity = b4_2.b ? BoostGameResult.class : BaseActivityMediation.class;
        // Each listener is set only when its view exists.
        if (premiumButton != null) {
            premiumButton.setOnClickListener(new DialogClickListener(this, 4));
        }
        if (vipButtonLayout != null) {
            vipButtonLayout.setOnClickListener(v -> startActivity(new Intent(this, SubscriptionVIP.class)));
        }
    }
}
