package app.settings.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the last sync text on each timer tick while no sync is running.
 */
final class TimerTickAction extends Lambda<Unit> implements Function0<Unit> {
    final SettingsPresenter presenter;

    TimerTickAction(SettingsPresenter settingsPresenter) {
        super(0);
        this.presenter = settingsPresenter;
    }

    @Override
    public Unit invoke() {
        // The isSyncing check keeps a running sync's progress state on screen instead of
        // overwriting it with the last-sync text every second.
        if (!this.presenter.isSyncing) {
            this.presenter.showLastSyncText();
        }
        return Unit.INSTANCE;
    }
}
