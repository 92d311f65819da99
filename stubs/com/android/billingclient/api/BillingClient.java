// Stand-in for Play Billing 1.x's com.android.billingclient.api.BillingClient (Google Maven only): the client type; the implementation (y1.a.a.a.c) never connects, so nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void endConnection();
}
