package app.coach.membership.model;

import java.util.Arrays;
import java.util.List;

import app.billing.iab.IabInteractor;
import app.payment.pref.IABSubscription;
import app.payment.pref.MembershipSku;

/**
 * The in-app billing of the coach membership: connects the billing client and knows the
 * subscriptions (one per paid tier) whose prices the membership screen shows.
 */
public class CoachIabInteractor {
    public IabInteractor iabInteractor;
    public final List<? extends MembershipSku> subscriptionSkus = Arrays.asList(IABSubscription.values());

    /** The connected billing client; purchases made with it are reported to the listener. */
    public final h2.i<y1.a.a.a.b> queryPurchases(y1.a.a.a.k listener) {
        return iabInteractor.getBillingClient(listener);
    }

    /** The details of the subscriptions on sale, as the billing service returned them. */
    public static final class CoachIabInventory {
        public final List<? extends com.android.billingclient.api.SkuDetails> skuDetails;

        public CoachIabInventory(List<? extends com.android.billingclient.api.SkuDetails> skuDetails) {
            this.skuDetails = skuDetails;
        }

        /** The formatted price of the subscription, or an empty text when it is not on sale. */
        public final String getPrice(MembershipSku subscription) {
            for (com.android.billingclient.api.SkuDetails details : skuDetails) {
                if (subscription.getSku().equals(details.c())) {
                    return details.getPrice();
                }
            }
            return "";
        }
    }
}
