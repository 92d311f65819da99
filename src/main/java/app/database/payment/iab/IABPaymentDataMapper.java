package app.database.payment.iab;

import app.core.BaseApplication;
import app.payment.pref.IABPayment;

/**
 * Stores a purchase's data in the preferences under its key; the payment sync task sends what is
 * stored there and empties the key once the server took it.
 */
public class IABPaymentDataMapper {

    public void insert(IABPayment payment) {
        BaseApplication.preferences.putString(payment.prefKey, payment.paymentData);
    }
}
