/*
 * Reflects subscription billing events on the SubscriptionVIP screen. Activation and purchase both
 * set b4_2.b to true and store the "vip_activated" flag through the activity. A price update fills
 * two price views from a map keyed by plan. A purchase also shows the thanks layout and starts a
 * background thread running AppRunnable(this, 27).
 */
package app.norrelia;

import android.view.View;

import androidx.core.app.AppRunnable;

import com.quameza.free.activities.SubscriptionVIP;
import com.quameza.gfx.R;
import com.google.android.gms.internal.measurement.b4_2;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Objects;

import app.billing.PriceInfo;
import app.billing.SubscriptionCallback;

public final class VipSubscriptionListener implements SubscriptionCallback {

    public final SubscriptionVIP activity;

    public VipSubscriptionListener(SubscriptionVIP activity) {
        this.activity = activity;
    }

    @Override
    public final void activateVip() {
        b4_2.b = true;
        activity.putFlag("vip_activated", true);
    }

    @Override
    public final void updatePrices(Map items) {
        // Only the keys "1month" and "12months" are used; any other key is skipped.
        for (Object item : items.keySet()) {
            if (item.equals("1month")) {
                // Text is the formatted price, then "/ 1", then the localized month string.
                // requireNonNull throws if the key maps to null.
                activity.firstPriceView.setText(MessageFormat.format("{0} / 1 {1}", ((PriceInfo) Objects.requireNonNull(items.get("1month"))).formattedPrice, activity.getString(R.string.month)));
            }
            if (item.equals("12months")) {
                activity.secondPriceView.setText(MessageFormat.format("{0} / 12 {1}", ((PriceInfo) Objects.requireNonNull(items.get("12months"))).formattedPrice, activity.getString(R.string.months)));
            }
        }
    }

    @Override
    public final void onVipPurchased() {
        activity.thanksLayout.setVisibility(View.VISIBLE);
        b4_2.b = true;
        activity.putFlag("vip_activated", true);

        // The follow-up work runs on a new thread, off the thread that delivered the purchase
        // callback.
        new Thread(new AppRunnable(this, 27)).start();
    }
}
