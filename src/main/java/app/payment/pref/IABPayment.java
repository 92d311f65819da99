package app.payment.pref;

/**
 * A bought subscription's purchase data, kept under its preference key until the payment sync
 * task has sent it to the server (the same key and data pair a {@link PaymentPreference} reads).
 */
public final class IABPayment {
    public final String prefKey;
    public final String paymentData;

    public IABPayment(String prefKey, String paymentData) {
        this.prefKey = prefKey;
        this.paymentData = paymentData;
    }

    @Override
    public String toString() {
        return "IABPayment(prefKey=" + prefKey + ", paymentData=" + paymentData + ")";
    }
}
