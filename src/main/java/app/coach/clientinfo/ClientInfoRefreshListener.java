/*
 * Starts a forced sync of the selected coach client when the user pulls to refresh. The spinner is
 * hidden later by the fragment's sync-bus handlers, not here.
 */
package app.coach.clientinfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import velrato.android.common.structure.domain.sync.SyncService;

public final class ClientInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ClientInfoFragment fragment;

    public ClientInfoRefreshListener(ClientInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.syncCommander.startForceSync(SyncService.SyncType.SELECTED_COACH_CLIENT_SYNC);
    }
}
