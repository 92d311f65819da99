// Stand-in for Play Billing 1.x's com.android.billingclient.api.SkuDetails (Google Maven only): a product's details from its JSON; c() = the sku, getPrice() = the formatted price.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String originalJson;
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }

    public String c() {
        return parsedJson.optString("productId");
    }
}
