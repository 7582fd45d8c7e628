// Stand-in for the IAP connector's product price wrapper.
package app.billing;

public final class PriceInfo {
    public final String formattedPrice;

    public PriceInfo(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
