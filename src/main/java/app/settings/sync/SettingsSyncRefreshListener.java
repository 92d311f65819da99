/*
 * Turns a swipe-to-refresh on the settings screen into a sync of type SETTINGS_SYNC, reaching the
 * sync launcher through the screen's presenter.
 */
package app.settings.sync;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.settings.presenter.SettingsPresenter;
import app.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSyncRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SettingsScreen screen;

    @Override
    public final void onRefresh() {
        // Both the presenter and its syncCommander are read on each refresh; if either is unset
        // the refresh throws, so both must be set before the first swipe.
        SettingsPresenter presenter = screen.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        SyncLauncher syncCommander = presenter.syncCommander;
        if (syncCommander != null) {
            syncCommander.startSync(SyncService.SyncType.SETTINGS_SYNC);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
            throw null;
        }
    }

    /**
     * The screen is stored as given and is only used once a refresh fires.
     */
    public SettingsSyncRefreshListener(SettingsScreen screen) {
        this.screen = screen;
    }
}
