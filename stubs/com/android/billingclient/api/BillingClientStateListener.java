// Stand-in for Google Play Billing (com.android.billingclient), which no registry reached here serves:
// told when startConnection has set up the client.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
