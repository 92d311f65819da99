/*
 * Pairs a preference key with its payment data string. The constructor checks prefKey first and
 * then paymentData, throwing for whichever is found null first.
 */
package app.payment.pref;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPreference {
    public final String paymentData;
    public final String prefKey;

    public PaymentPreference(String prefKey, String paymentData) {
        if (prefKey != null) {
            if (paymentData != null) {
                this.prefKey = prefKey;
                this.paymentData = paymentData;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "paymentData");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "prefKey");
        throw null;
    }

    public final String getPrefKey() {
        return this.prefKey;
    }
}
