// Stand-in for the IAP connector's purchase step (renamed package purchaseflow): launches the billing flow for the details.
package purchaseflow;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;

import iap.BillingConnector;

public final class PurchaseStep {
    private final BillingConnector connector;
    private final Activity activity;

    public PurchaseStep(int kind, BillingConnector connector, Activity activity) {
        this.connector = connector;
        this.activity = activity;
    }

    public void invoke(ProductDetails details) {
        if (details == null || connector.mBillingClient == null) {
            connector.logWarning("buy. Product details are not available.");
            return;
        }
        connector.mBillingClient.launchBillingFlow(activity, details);
    }
}
