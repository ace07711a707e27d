// Stand-in for Google Play Billing (com.android.billingclient), which no registry reached here serves:
// the outcome of a call, by its response code.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
