// Stand-in for Play Billing 1.x's com.android.billingclient.api.BillingClientStateListener under its renamed name y1.a.a.a.f: a = onBillingSetupFinished.
package y1.a.a.a;

public interface f {
    void a(int responseCode);
}
