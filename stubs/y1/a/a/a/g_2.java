// Stand-in for Play Billing 1.x's com.android.billingclient.api.BillingFlowParams under its renamed name y1.a.a.a.g_2 (a BillingFlowParams): static a() = newBuilder; nested b = Builder, a() = build.
package y1.a.a.a;

import com.android.billingclient.api.BillingFlowParams;

public class g_2 extends BillingFlowParams {
    g_2(BillingFlowParams.Builder builder) {
        super(builder);
    }

    public static b a() {
        return new b();
    }

    public static class b extends BillingFlowParams.Builder {
        public g_2 a() {
            return new g_2(this);
        }
    }
}
