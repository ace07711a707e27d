// Stand-in for Google Play Billing (com.android.billingclient), which no registry reached here serves:
// told when consumeAsync is done.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
