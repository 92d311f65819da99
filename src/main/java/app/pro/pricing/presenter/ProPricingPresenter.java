package app.pro.pricing.presenter;

import app.analytics.AnalyticsTracker;
import app.pro.pricing.model.Memberships;
import app.tracking.events.AnalyticsActionEvent;
import app.workout.option.DisplayOption;

import y1.a.a.a.b;
import y1.a.a.a.g_2;
import y1.a.a.a.k;
import y1.a.a.a.l;

/**
 * The pro pricing page (ProPricingClickListener's form): a period is picked (quarterly, monthly or
 * yearly) with its membership product, which is bought as a subscription once billing is ready.
 */
public class ProPricingPresenter extends app.android.common.structure.presentation.screen.pro.pricing.presenter.ProPricingPresenter {
    public PricingView view;
    public Memberships memberships = new Memberships();
    public l selectedProduct;
    /** The billing client, once it connected. */
    public b activity;
    public boolean billingReady;
    public AnalyticsTracker firebaseAnalyticsInteractor;

    /** Connects the billing client; until it is ready nothing can be bought. */
    public void connectBilling(k purchasesListener) {
        iabModel.iabInteractor.getBillingClient(purchasesListener).subscribe(client -> {
            activity = client;
            billingReady = true;
        }, notConnected -> { });
    }

    public void selectPeriod(String period) {
        firebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.PRO_BILLING_CYCLE, period));
    }

    /** The page: one period marked at a time, the store's purchase flow, and leaving. */
    public interface PricingView {
        void clearSelection();

        void selectQuarterly();

        void selectMonthly();

        void selectYearly();

        void launchSubscriptionPurchaseFlow(b client, g_2 params);

        void finish();
    }
}
