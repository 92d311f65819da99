package velrato.android.common.structure.presentation.screen.pro.pricing.view;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingActivity {
    public app.dialog2.DialogFactory dialogFactory;
    public app.android.common.structure.presentation.screen.pro.pricing.presenter.ProPricingPresenter presenter;

}
