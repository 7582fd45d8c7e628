/*
 * Builds the billing helper with two subscription ids, attaches VipSubscriptionListener to its
 * connector, and starts the matching purchase when a price row is tapped.
 */
package com.quameza.free.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.b4_2;
import com.quameza.core.activities.BaseActivity;
import com.quameza.gfx.R;

import java.util.Arrays;
import java.util.Collections;

import app.billing.SettingsAdapter;
import app.norrelia.VipSubscriptionListener;
import iap.BillingConnector;

/**
 * The VIP subscription screen: monthly and yearly prices from billing, a purchase for each, and
 * the thanks once VIP is active.
 */
public class SubscriptionVIP extends BaseActivity {
    public TextView firstPriceView;
    /**
     * The price views are public fields, and nothing in this class sets their text.
     */
    public TextView secondPriceView;
    public View thanksLayout;
    public SettingsAdapter billing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_vip);
        firstPriceView = findViewById(R.id.first_price_tv);
        secondPriceView = findViewById(R.id.second_price_tv);
        thanksLayout = findViewById(R.id.thanks_ll);
        // Reflects the VIP flag as it stands when the screen opens.
        thanksLayout.setVisibility(b4_2.b ? View.VISIBLE : View.GONE);

        // The ids "1month" and "12months" must match the ones passed to launchPurchaseFlow below.
        billing = new SettingsAdapter(this, Collections.emptyList(), Collections.emptyList(),
                Arrays.asList("1month", "12months"));
        ((BillingConnector) billing.getInstance()).addSubscriptionListener(new VipSubscriptionListener(this));
        findViewById(R.id.first_price_ll).setOnClickListener(v -> billing.launchPurchaseFlow(this, "1month"));
        findViewById(R.id.second_price_ll).setOnClickListener(v -> billing.launchPurchaseFlow(this, "12months"));
    }
}
