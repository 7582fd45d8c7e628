// Stand-in for the IAP connector's purchases response (renamed package responses): logs what the query found.
package responses;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesResult implements PurchasesResponseListener {
    public PurchasesResult(int kind) {
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        Log.d("BillingConnector", "Purchases found: " + purchases.size());
    }
}
