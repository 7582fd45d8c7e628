// Stand-in for Play Billing ProductDetails: id and one plain formatted price.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String formattedPrice;

    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Play Billing's ProductDetails has no such getter; its prices come from the offer details.
     */
    public String getFormattedPrice() {
        return formattedPrice;
    }
}
