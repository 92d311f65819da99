package velrato.android.common.structure.presentation.screen.devsettings.view;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class DevSettingsActivity {
    public java.lang.Object companion;
    public devsettings.presenter.DevSettingsPresenter presenter;

}
