package common.core.presentation.onboarding.breadcrumb.view;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BreadCrumbFragment {
    public app.theme.color.ColorProvider colorProvider;
    public app.units.DpConverter dpConverter;
    public app.onboarding.breadcrumb.BreadCrumbPresenter presenter;

}
