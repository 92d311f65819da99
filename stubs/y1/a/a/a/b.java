// Stand-in for Play Billing 1.x's com.android.billingclient.api.BillingClient under its renamed name y1.a.a.a.b (a BillingClient); nested b_2 = Builder whose fields the app writes (a = context, b = purchases listener).
package y1.a.a.a;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

public abstract class b extends BillingClient {
    public static class b_2 {
        public Context a;
        public k b;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
