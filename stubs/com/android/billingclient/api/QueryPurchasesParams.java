// Stand-in for Google Play Billing (com.android.billingclient), which no registry reached here serves:
// the product type that queryPurchasesAsync asks for; every product here is in-app.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
