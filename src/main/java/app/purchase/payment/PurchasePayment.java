/*
 * JSON PUT request to google_iab_payment whose body is the PurchaseData given to the constructor,
 * returned as is since PurchaseData is itself a JSONObject.
 */
package app.purchase.payment;

import app.purchase.data.PurchaseData;
import app.request.JsonPutRequest;

import org.json.JSONObject;

public class PurchasePayment extends JsonPutRequest {
    public PurchaseData purchaseData;

    public PurchasePayment(PurchaseData purchaseData) {
        this.purchaseData = purchaseData;
    }

    @Override
    public JSONObject getBody() {
        return purchaseData;
    }

    @Override
    public String getPath() {
        return "google_iab_payment";
    }
}
