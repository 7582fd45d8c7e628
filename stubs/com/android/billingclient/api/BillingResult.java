// Stand-in for Play Billing BillingResult.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's, this carries no debug message.
 */
public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
