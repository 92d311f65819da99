package app.android.common.structure.domain.db.payment.iab;

/** The payment sync task's payment store; the task only checks that it is set (the purchases are read from the preferences). */
public class IABPaymentRepository {
}
