/*
 * Paging callback for the endless scroll: each next-page request goes to the activity's presenter
 * as a request for that page of other groups, with the index passed through unchanged.
 */
package app.group.overview.view;

import app.scrolling.EndlessScrollState.PageLoader;

import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;

public final class GroupOverviewItemListener implements PageLoader {

    public final GroupOverviewActivity activity;

    public GroupOverviewItemListener(GroupOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadNextPage(int nextPageIndex) {
        activity.getPresenter().loadOtherGroups(nextPageIndex);
    }
}
