// Stand-in for the IAP connector's connection listener: on setup it loads prices and restores owned subscriptions.
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import iap.BillingConnector;

public final class BillingService implements BillingClientStateListener {
    private final BillingConnector connector;

    public BillingService(BillingConnector connector, int kind) {
        this.connector = connector;
    }

    @Override
    public void onBillingServiceDisconnected() {
        connector.connected = false;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : connector.subscriptionKeys) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("subs").build());
        }
        BillingClient client = connector.mBillingClient;
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (r, details) -> {
            Map<String, PriceInfo> prices = new HashMap<>();
            for (ProductDetails d : details) {
                connector.productDetailsMap.put(d.getProductId(), d);
                prices.put(d.getProductId(), new PriceInfo(d.getFormattedPrice()));
            }
            for (SubscriptionCallback callback : connector.callbacks) {
                callback.updatePrices(prices);
            }
        });
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (r, purchases) -> {
            if (!purchases.isEmpty()) {
                for (SubscriptionCallback callback : connector.callbacks) {
                    callback.activateVip();
                }
            }
        });
    }
}
