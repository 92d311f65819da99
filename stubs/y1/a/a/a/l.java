// Stand-in for Play Billing 1.x's com.android.billingclient.api.SkuDetails under its renamed name y1.a.a.a.l (a SkuDetails).
package y1.a.a.a;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

public class l extends SkuDetails {
    public l(String jsonSkuDetails) throws JSONException {
        super(jsonSkuDetails);
    }
}
