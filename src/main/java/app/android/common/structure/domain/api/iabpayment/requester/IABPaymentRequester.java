package app.android.common.structure.domain.api.iabpayment.requester;

import app.android.common.structure.domain.api.iabpayment.jsonmodel.PaymentData;
import app.paging.PagingLoader;
import app.payment.pref.PaymentPreference;
import app.payment.pref.PaymentPreferenceMapper;

/** What the payment sync task sends stored purchases with: the mapper to the request body and the API. */
public class IABPaymentRequester {
    public PaymentDataMapper mapper;
    public PagingLoader api;

    /** The stored purchase's data, as the request body. */
    public static class PaymentDataMapper extends PaymentPreferenceMapper {

        public PaymentData toPaymentData(PaymentPreference paymentPreference) {
            return new PaymentData(paymentPreference.paymentData);
        }
    }
}
