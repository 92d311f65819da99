/*
 * Callback whose Void value is unused: it clears the presenter's syncing flag, refreshes sync
 * availability, then redraws the last-sync text.
 */
package app.settings.presenter;

import rx.functions.Action1;

public final class SyncFinishedListener<T> implements Action1<Void> {
    public final SettingsPresenter presenter;

    public SyncFinishedListener(SettingsPresenter settingsPresenter) {
        this.presenter = settingsPresenter;
    }

    @Override
    public final void call(Void voidR) {
        // Must clear first, because timer ticks skip redrawing while syncing.
        this.presenter.isSyncing = false;
        this.presenter.setSyncVisibility();
        this.presenter.subscribeToSyncTimer();
    }
}
