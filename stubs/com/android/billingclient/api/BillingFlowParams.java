// Stand-in for Play Billing 1.x's com.android.billingclient.api.BillingFlowParams (Google Maven only): the purchase parameters; the builder's fields are written directly by the app (a = sku, b = sku type, c = old sku, f = proration mode).
package com.android.billingclient.api;

public class BillingFlowParams {
    public final String sku;
    public final String skuType;
    public final String oldSku;
    public final int prorationMode;

    protected BillingFlowParams(Builder builder) {
        this.sku = builder.a;
        this.skuType = builder.b;
        this.oldSku = builder.c;
        this.prorationMode = builder.f;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public String a;
        public String b;
        public String c;
        public int f;

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }
}
