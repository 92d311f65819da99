/*
 * A sync-type filter that calls the coaching access presenter's onAccessGranted whenever its
 * onSyncTypeMatched hook fires.
 */
package app.coach.access.listeners;

import app.sync.SyncTypeFilter;

import velrato.android.virtuagym.structure.presentation.screen.coach.access.presenter.CoachingAccessPresenter;

public final class PresenterFinishAction extends SyncTypeFilter {
    public final CoachingAccessPresenter presenter;

    public PresenterFinishAction(CoachingAccessPresenter coachingAccessPresenter) {
        this.presenter = coachingAccessPresenter;
    }

    @Override
    public void onSyncTypeMatched() {
        this.presenter.onAccessGranted();
    }
}
