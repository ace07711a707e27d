// Stand-in for Google Play Billing (com.android.billingclient), which no registry reached here serves:
// the product that a billing flow buys.
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
