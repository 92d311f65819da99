package velrato.android.common.structure.presentation.screen.pro.pricing.view;

import app.android.common.structure.presentation.screen.pro.pricing.presenter.ProPricingPresenter;
import app.dialog2.DialogFactory;
import velrato.android.common.structure.presentation.base.BaseActivity;

// Written for the screen cycle (cycA): the pro pricing screen in its plainest form; the activity
// component gives it its presenter and dialog factory.
public class ProPricingActivity extends BaseActivity {
    public ProPricingPresenter presenter;

    public DialogFactory dialogFactory;

    public ProPricingPresenter getPresenter() {
        return presenter;
    }
}
