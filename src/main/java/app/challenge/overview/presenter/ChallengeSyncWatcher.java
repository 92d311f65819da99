/*
 * Ties the sync filter to a challenge overview presenter, reloading the joined and full challenge
 * lists when a matching sync is reported.
 */
package app.challenge.overview.presenter;

public final class ChallengeSyncWatcher extends SyncStateWatcher {
    public final ChallengeOverviewPresenter presenter;
    
    public ChallengeSyncWatcher(ChallengeOverviewPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onSyncTypeMatched() {
        presenter.getJoinedPlusAllChallenges();
    }
}
