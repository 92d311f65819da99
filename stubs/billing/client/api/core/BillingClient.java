// Stand-in for Play Billing's com.android.billingclient.api.BillingClient under its renamed name billing.client.api.core.BillingClient: only newBuilder(context); its Builder is the renamed builder y1.a.a.a.b.b_2 that IabInteractor reads (the client it makes never connects).
package billing.client.api.core;

import android.content.Context;

public abstract class BillingClient extends y1.a.a.a.b {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder extends y1.a.a.a.b.b_2 {
        public Builder(Context context) {
            super(context);
        }
    }
}
