/*
 * Connects sync events to the presenter: when the SyncTypeFilter base reports a matching sync
 * type, the presenter is asked to reload its data.
 */
package app.bodycomposition.card.presenter;

import app.sync.SyncTypeFilter;

public final class BodyCompositionCardPresenterAdapter extends SyncTypeFilter {
    public final BodyCompositionCardPresenter presenter;

    @Override
    public final void onSyncTypeMatched() {
        this.presenter.updateData();
    }

    public BodyCompositionCardPresenterAdapter(BodyCompositionCardPresenter bodyCompositionCardPresenter) {
        super();
        this.presenter = bodyCompositionCardPresenter;
    }
}
