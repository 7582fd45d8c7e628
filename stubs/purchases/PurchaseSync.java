// Stand-in for the IAP connector's purchase sync (renamed package purchases): holds the billing client.
package purchases;

import com.android.billingclient.api.BillingClient;

public class PurchaseSync {
    public BillingClient billingClient;
}
