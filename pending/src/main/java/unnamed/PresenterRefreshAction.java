package unnamed;

import app.core.extension.settings.screen.account.presenter.SettingsPresenter;
import app.core.main.feature.ui.screen.account.settings.view.SettingsView;

/**
 * Both kinds refresh the settings view, and the value passed to call is not used.
 */
public final class PresenterRefreshAction<T> implements h2.r.b {
    // Selects which of the bound actions this instance performs.
    public final int kind;
    public final Object target;

    public PresenterRefreshAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object o) {
        switch (this.kind) {
            case 0:
                ((SettingsView)
                        SettingsPresenter.viewOf((SettingsPresenter)
                                this.target)).refresh();
                break;
            case 1:
                ((SettingsView)
                        SettingsPresenter.viewOf((SettingsPresenter)
                                this.target)).refresh();
                break;
            default:
                throw null;
        }
    }
}
