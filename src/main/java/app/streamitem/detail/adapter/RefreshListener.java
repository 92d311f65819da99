/*
 * Connects the detail screen's pull-to-refresh gesture to its data: each refresh asks the
 * activity's presenter to reload.
 */
package app.streamitem.detail.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final StreamItemDetailActivity activity;

    @Override
    public final void onRefresh() {
        // The presenter is fetched from the activity on each refresh rather than stored here.
        this.activity.getPresenter().reloadData();
    }

    public RefreshListener(StreamItemDetailActivity activity) {
        this.activity = activity;
    }
}
