// Stand-in for Play Billing 1.x's com.android.billingclient.api.PurchasesUpdatedListener under its renamed name y1.a.a.a.k: a = onPurchasesUpdated.
package y1.a.a.a;

import java.util.List;

public interface k {
    void a(int responseCode, List<i> purchases);
}
