/*
 * When the inherited sync-type filter reports a match, resets the presenter's sync state exactly
 * as the other sync listeners do.
 */
package app.settings.presenter;

import app.sync.SyncTypeFilter;

public final class SyncRefreshTask extends SyncTypeFilter {
    public final SettingsPresenter presenter;

    public SyncRefreshTask(SettingsPresenter settingsPresenter) {
        super();
        this.presenter = settingsPresenter;
    }

    @Override
    public void onSyncTypeMatched() {
        this.presenter.isSyncing = false;
        this.presenter.setSyncVisibility();
        // Starts the one-second refresh only if the last sync was under 60000 ms ago.
        this.presenter.subscribeToSyncTimer();
    }
}
