/*
 * When a matching sync finishes, reloads the joined groups from the local database and then tells
 * the view the sync is over.
 */
package app.group.overview;

import app.sync.SyncTypeFilter;

public final class SyncFinishedSubscriber extends SyncTypeFilter {
	public final GroupOverviewPresenter presenter;

	@Override
	public void onSyncTypeMatched() {
		this.presenter.refreshJoinedGroupsFromLocal();
		GroupOverviewPresenter.GroupOverviewView view = this.presenter.view;
		view.onSyncFinished();
	}

	public SyncFinishedSubscriber(GroupOverviewPresenter groupOverviewPresenter) {
		super();
		this.presenter = groupOverviewPresenter;
	}
}
