/*
 * An Rx action that refreshes the view of a SettingsPresenter whenever it is called, and it
 * ignores the emitted item.
 */
package unnamed;

import app.settings.presenter.SettingsPresenter;

public final class PresenterRefreshAction<T> implements rx.functions.Action1 {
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
                SettingsPresenter.getView((SettingsPresenter)
                                this.target).refresh();
                break;
            // Kind 1 performs the same refresh as kind 0, so either value gives identical
            // behaviour.
            case 1:
                SettingsPresenter.getView((SettingsPresenter)
                                this.target).refresh();
                break;
            default:
                throw null;
        }
    }
}
