package velrato.android.common.structure.presentation.screen.pro.features.view;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProFeaturesActivity {
    public java.lang.Object companion;
    public app.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter presenter;

}
