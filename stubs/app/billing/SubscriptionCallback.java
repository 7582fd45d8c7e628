// Stand-in for the IAP connector's subscription listener.
package app.billing;

import java.util.Map;

public interface SubscriptionCallback {
    /** A subscription was found among existing purchases. */
    void activateVip();

    void updatePrices(Map<String, PriceInfo> items);

    void onVipPurchased();
}
