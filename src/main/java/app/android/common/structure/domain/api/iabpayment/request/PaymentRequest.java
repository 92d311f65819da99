package app.android.common.structure.domain.api.iabpayment.request;

import app.android.common.structure.domain.api.iabpayment.jsonmodel.PaymentData;
import app.purchase.payment.PurchasePayment;

/** The purchase upload (PUT google_iab_payment) under the name the payment sync task builds it by. */
public class PaymentRequest extends PurchasePayment {

    public PaymentRequest(PaymentData paymentData) {
        super(paymentData);
    }
}
