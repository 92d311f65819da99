package velrato.android.common.structure.presentation.screen.pro.pricing.view;

import android.os.Bundle;

import app.activity.rest.update.DependencyFactory;
import app.android.common.structure.presentation.screen.pro.pricing.presenter.ProPricingPresenter;
import app.dialog2.DialogFactory;
import app.resources.ids.ViewIds;
import unnamed.ProPricingClickListener;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

import y1.a.a.a.b;
import y1.a.a.a.g_2;

// Written for this build: the pro pricing screen; the activity component gives it its
// presenter and dialog factory. Its periods (quarterly, monthly, yearly) are picked one at a time,
// its buy button starts the store's purchase once billing is ready, its close button leaves.
public class ProPricingActivity extends BaseActivity implements app.pro.pricing.presenter.ProPricingPresenter.PricingView {
    public ProPricingPresenter presenter;

    public DialogFactory dialogFactory;

    public app.pro.pricing.presenter.ProPricingPresenter getPresenter() {
        return (app.pro.pricing.presenter.ProPricingPresenter) presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_pricing);
        ((ActivityComponent) DependencyFactory.createActivityComponent(this)).injectProPricingActivity(this);
        getPresenter().view = this;
        getPresenter().firebaseAnalyticsInteractor = presenter.analyticsTracker;
        int[] buttons = {ViewIds.quarter_button, ViewIds.month_button, ViewIds.year_button, ViewIds.become_pro_button, ViewIds.close_icon};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new ProPricingClickListener(i, this));
        }
        // A bought membership's receipt is handled by the pro purchase flow, which the first commit leaves out.
        getPresenter().connectBilling((responseCode, purchases) -> { });
    }

    @Override
    public void clearSelection() {
        findViewById(ViewIds.quarter_button).setSelected(false);
        findViewById(ViewIds.month_button).setSelected(false);
        findViewById(ViewIds.year_button).setSelected(false);
    }

    @Override
    public void selectQuarterly() {
        findViewById(ViewIds.quarter_button).setSelected(true);
    }

    @Override
    public void selectMonthly() {
        findViewById(ViewIds.month_button).setSelected(true);
    }

    @Override
    public void selectYearly() {
        findViewById(ViewIds.year_button).setSelected(true);
    }

    @Override
    public void launchSubscriptionPurchaseFlow(b client, g_2 params) {
        client.launchBillingFlow(this, params);
    }
}
