/*
 * Handles the swipe-to-refresh gesture. It asks the activity's presenter to reload the joined
 * groups from remote and then to reset the paged list of other groups. The presenter is fetched
 * anew on each refresh rather than cached.
 */
package app.group.overview.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.group.overview.GroupOverviewPresenter;

import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;

public final class GroupOverviewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final GroupOverviewActivity activity;

    public GroupOverviewRefreshListener(GroupOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        GroupOverviewPresenter presenter = activity.getPresenter();
        presenter.refreshJoinedGroupsFromRemote();
        presenter.resetOtherGroups();
    }

}
