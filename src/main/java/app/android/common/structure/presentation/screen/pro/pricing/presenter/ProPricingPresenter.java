package app.android.common.structure.presentation.screen.pro.pricing.presenter;

import app.analytics.AnalyticsTracker;
import app.android.common.structure.presentation.screen.pro.pricing.model.ProPricingView;
import app.android.common.structure.presentation.screen.pro.pricing.model.PurchaseManager;
import app.presentation.screen.pro.pricing.model.ProPricingDataModel;
import app.presentation.screen.pro.pricing.model.ProPricingIabModel;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingPresenter {
    public AnalyticsTracker analyticsTracker;
    public ProPricingDataModel dataModel;
    public ProPricingIabModel iabModel;
    public PurchaseManager purchaseManager;
    public UserProfile userProfile;
    public ProPricingView view;

}
