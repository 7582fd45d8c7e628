// Stand-in for the IAP connector's details response (renamed package productqueries): stores the details, then continues the purchase.
package productqueries;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import iap.BillingConnector;
import purchaseflow.PurchaseStep;

public final class DetailsResponseHandler implements ProductDetailsResponseListener {
    private final BillingConnector connector;
    private final PurchaseStep step;
    private final String productId;

    public DetailsResponseHandler(BillingConnector connector, PurchaseStep step, String productId, int kind) {
        this.connector = connector;
        this.step = step;
        this.productId = productId;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        for (ProductDetails d : details) {
            connector.productDetailsMap.put(d.getProductId(), d);
        }
        step.invoke(connector.productDetailsMap.get(productId));
    }
}
