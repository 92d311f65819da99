/*
 * Handles one server response for one stored payment: on success it writes "" under that payment's
 * pref key so later syncs skip it, then passes the PaymentPreference on unchanged whatever the
 * outcome.
 */
package g.a.b.f.b.p.q.iabpayment;

import app.core.BaseApplication;
import app.timestamp.result.TimestampResult;
import app.network.ApiResponse;
import app.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;
import app.payment.pref.PaymentPreference;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class SavePaymentMapper<T, R> implements Func1<T, R> {
    public final IABPaymentSyncTask.SyncIABPayments syncAction;
    public final PaymentPreference payment;

    public SavePaymentMapper(IABPaymentSyncTask.SyncIABPayments syncAction, PaymentPreference payment) {
        this.syncAction = syncAction;
        this.payment = payment;
    }

    @Override
    public R call(T obj) {
        // Input that is not a TimestampResult fails the cast, and a null input fails the not-null
        // check on the next line.
        ApiResponse response = (TimestampResult) obj;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccess()) {
            // A successful response still throws if the task's iabPaymentDataMapper is unset, and
            // nothing is cleared.
            IABPaymentDataMapper iabPaymentDataMapper = this.syncAction.task.iabPaymentDataMapper;
            if (iabPaymentDataMapper != null) {
                PaymentPreference paymentPreference = this.payment;
                if (paymentPreference != null) {
                    BaseApplication.preferences.putString(paymentPreference.getPrefKey(), "");
                } else {
                    Intrinsics.checkNotNullParameter(null, "payment");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iabPaymentDataMapper");
                throw null;
            }
        }
        return (R) this.payment;
    }
}
