// Stand-in for the IAP connector: holds the billing client, fetched product details and the subscription listeners.
package iap;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.billing.SubscriptionCallback;

public final class BillingConnector implements PurchasesUpdatedListener {
    public final Context context;
    public final List<String> nonConsumableKeys;
    public final List<String> consumableKeys;
    public final List<String> subscriptionKeys;
    public final Map<String, ProductDetails> productDetailsMap = new ConcurrentHashMap<>();
    public final List<SubscriptionCallback> callbacks = new CopyOnWriteArrayList<>();
    public String licenseKey;
    public BillingClient mBillingClient;
    public boolean connected;

    public BillingConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys, List<String> subscriptionKeys) {
        this.context = context;
        this.nonConsumableKeys = nonConsumableKeys;
        this.consumableKeys = consumableKeys;
        this.subscriptionKeys = subscriptionKeys;
    }

    public void addSubscriptionListener(SubscriptionCallback callback) {
        callbacks.add(callback);
    }

    public boolean isProductReady(String productId) {
        return connected && (nonConsumableKeys.contains(productId) || consumableKeys.contains(productId)
                || subscriptionKeys.contains(productId));
    }

    public void logWarning(String message) {
        Log.w("BillingConnector", message);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Any OK result with a non-null list, even an empty one, calls onVipPurchased on every
        // listener; this stub does not check the purchases against licenseKey or acknowledge them,
        // as the library does before reporting a purchase.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (SubscriptionCallback callback : callbacks) {
            callback.onVipPurchased();
        }
    }
}
