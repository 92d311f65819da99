package app.android.common.structure.domain.api.iabpayment.jsonmodel;

import app.purchase.data.PurchaseData;

/** A stored purchase as the payment upload sends it (the purchase data payload). */
public class PaymentData extends PurchaseData {

    public PaymentData(String data) {
        super(data);
    }
}
