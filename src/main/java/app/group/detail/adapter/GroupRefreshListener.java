/*
 * Reloads the group and its messages on pull-to-refresh by calling loadGroupAndMessages on the
 * activity's presenter.
 */
package app.group.detail.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;

public final class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GroupDetailActivity activity;

    @Override
    final public void onRefresh() {
        // The presenter is fetched from the activity on every refresh instead of being cached.
        activity.getPresenter().loadGroupAndMessages();
    }

    public GroupRefreshListener(GroupDetailActivity activity) {
        this.activity = activity;
    }
}
