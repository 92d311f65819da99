/*
 * Sync filter that reloads the body composition screen through the presenter's loadData when
 * SyncTypeFilter reports a matched sync type.
 */
package app.bodycomposition.mapper;

import app.sync.SyncTypeFilter;

public final class ReloadTask extends SyncTypeFilter {
    public final BodyCompositionPresenter presenter;

    public ReloadTask(BodyCompositionPresenter bodyCompositionPresenter) {
        this.presenter = bodyCompositionPresenter;
    }

    @Override
    public void onSyncTypeMatched() {
        this.presenter.loadData();
    }
}
