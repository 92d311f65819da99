/*
 * Uploads payment data kept in app preferences and clears each entry the server accepts. sync
 * wraps SyncIABPayments in a Single. When that Single is subscribed, it reads two preference keys
 * and keeps the non-empty values as PaymentPreference objects. It posts each one through the
 * requester's api and attaches SavePaymentMapper to each response. The per-payment Singles are
 * combined with ViewUtils.zip and reduced to 0 by ZeroMapper before reaching the finish and error
 * handlers.
 */
package g.a.b.f.b.p.q.iabpayment;

import app.core.BaseApplication;
import app.android.common.structure.domain.api.iabpayment.jsonmodel.PaymentData;
import app.android.common.structure.domain.api.iabpayment.request.PaymentRequest;
import app.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester;
import app.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;
import app.android.common.structure.domain.db.payment.iab.IABPaymentRepository;
import app.payment.pref.PaymentPreference;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.ui.dialog.setting.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import k1.s.g_2;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;

public final class IABPaymentSyncTask extends SyncTask {
    /**
     * All three fields must be assigned before the Single is subscribed; an unset one makes the
     * subscription throw UninitializedPropertyAccessException naming it.
     */
    public IABPaymentRepository iabPaymentRepository;
    public IABPaymentRequester iabPaymentRequester;
    public IABPaymentDataMapper iabPaymentDataMapper;

    /**
     * The task's fields are read inside call, not at construction, so assigning them after sync()
     * but before subscribing still works.
     */
    public static final class SyncIABPayments implements Single.OnSubscribe<Number> {
        final IABPaymentSyncTask task;

        SyncIABPayments(IABPaymentSyncTask task) {
            this.task = task;
        }

        @Override
        public void call(SingleSubscriber<? super Number> singleSubscriber) {
            // A null subscriber does no work and fails at the bottom through
            // checkNotNullParameter.
            if (singleSubscriber != null) {
                TimedAction timedAction = new TimedAction<>(singleSubscriber, "iab payment sync task finished");
                ApiErrorHandler apiErrorHandler = new ApiErrorHandler(singleSubscriber);
                IABPaymentRepository iabPaymentRepository = this.task.iabPaymentRepository;
                if (iabPaymentRepository != null) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : (Iterable<String>) g_2.h(new String[]{"profile.prefs_profile_payment_data", "coach.coach_membership_payment_data"})) {
                        String string = BaseApplication.preferences.getString(str, (String) null);
                        PaymentPreference paymentPreference = null;
                        // A key that is absent or holds "" yields no PaymentPreference, so an
                        // entry that SavePaymentMapper has emptied after a successful upload is
                        // not posted again.
                        if (!Boolean.valueOf(string == null || string.length() == 0).booleanValue()) {
                            paymentPreference = new PaymentPreference(str, string);
                        }
                        if (paymentPreference != null) {
                            arrayList.add(paymentPreference);
                        }
                    }
                    Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        PaymentPreference paymentPreference2 = (PaymentPreference) it.next();
                        // The requester is checked per payment, so with no pending payments an
                        // unset requester throws nothing.
                        IABPaymentRequester iabPaymentRequester = this.task.iabPaymentRequester;
                        if (iabPaymentRequester != null) {
                            PaymentData paymentData = iabPaymentRequester.mapper.toPaymentData(paymentPreference2);
                            PaymentRequest paymentRequest = new PaymentRequest(paymentData);
                            // SavePaymentMapper clears this payment's preference only when the
                            // response reports success.
                            Single single = iabPaymentRequester.api.execute(paymentRequest).b(new SavePaymentMapper(this, paymentPreference2));
                            Intrinsics.checkExpressionValueIsNotNull(single, "iabPaymentRequester.post…ent\n                    }");
                            arrayList2.add(single);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("iabPaymentRequester");
                            throw null;
                        }
                    }
                    // Because of ZeroMapper, the value handed to timedAction carries no count of
                    // uploaded payments.
                    ViewUtils.zip((java.util.List) arrayList2).b(ZeroMapper.INSTANCE).a(timedAction, apiErrorHandler);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("iabPaymentRepository");
                throw null;
            }
            Intrinsics.checkNotNullParameter(null, "singleSubscriber");
            throw null;
        }
    }

    @Override
    public Single<Number> sync() {
        return Single.create(new SyncIABPayments(this));
    }
}
