package app.android.common.structure.domain.db.payment.iab;

/** The purchase store (purchase data kept in the preferences) under the name the payment sync task holds it by. */
public class IABPaymentDataMapper extends app.database.payment.iab.IABPaymentDataMapper {
}
