package app.android.common.structure.presentation.screen.pro.pricing.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingPresenter {
    public app.analytics.AnalyticsTracker analyticsTracker;
    public app.presentation.screen.pro.pricing.model.ProPricingDataModel dataModel;
    public app.presentation.screen.pro.pricing.model.ProPricingIabModel iabModel;
    public app.android.common.structure.presentation.screen.pro.pricing.model.PurchaseManager purchaseManager;
    public app.profile.store.UserProfile userProfile;
    public app.android.common.structure.presentation.screen.pro.pricing.model.ProPricingView view;

}
