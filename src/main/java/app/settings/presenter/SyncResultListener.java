/*
 * Callback that ignores its value of any type and ends the syncing state.
 */
package app.settings.presenter;

import rx.functions.Action1;

public final class SyncResultListener<T> implements Action1<T> {
    public final SettingsPresenter presenter;

    public SyncResultListener(SettingsPresenter settingsPresenter) {
        this.presenter = settingsPresenter;
    }

    @Override
    public final void call(T t) {
        this.presenter.isSyncing = false;
        this.presenter.setSyncVisibility();
        // Redraws the text at once, then ticks for up to 60 seconds.
        this.presenter.subscribeToSyncTimer();
    }
}
