/*
 * Builds a PurchaseData from the paymentData string alone; prefKey is not carried over, and a null
 * preference throws NullPointerException on the field read.
 */
package app.payment.pref;

import app.purchase.data.PurchaseData;
import app.workout.model.DatabaseConverter;

/**
 * Converts a PaymentPreference to a PurchaseData
 */
public class PaymentPreferenceMapper
    extends DatabaseConverter
    implements DatabaseConverter.JsonRequestMapper<PurchaseData, PaymentPreference> {

    public PurchaseData toJsonRequest(PaymentPreference paymentPreference) {
        return new PurchaseData(paymentPreference.paymentData);
    }
}
