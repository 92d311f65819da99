// Stand-in for Play Billing 1.x's com.android.billingclient.api.SkuDetailsResponseListener under its renamed name y1.a.a.a.m: a = onSkuDetailsResponse.
package y1.a.a.a;

import java.util.List;

public interface m {
    void a(int responseCode, List<l> skuDetailsList);
}
