/*
 * JSON payload carrying purchase data as a nested object under inapp_purchase_data.
 */
package app.purchase.data;

import android.text.TextUtils;

import app.workout.model.DataUtils;

import json.JsonPayload;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseData extends JsonPayload {

    public PurchaseData(String data) {
        // Null or empty input leaves the payload without that key.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            put("inapp_purchase_data", new JSONObject(data));
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
    }
}
