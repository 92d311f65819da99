/*
 * Swipe-to-refresh handler for the unsubscribe screen; each pull starts a sync of the selected
 * coach clients through the presenter's sync launcher.
 */
package elritec.unsubscribe.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sync.SyncLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UnsubscribeView view;

    public RefreshListener(UnsubscribeView unsubscribeView) {
        this.view = unsubscribeView;
    }

    @Override
    public final void onRefresh() {
        // If the launcher is unset, an uninitialized-property exception is thrown instead of
        // starting the sync.
        SyncLauncher syncLauncher = this.view.getPresenter().syncCommander;
        if (syncLauncher != null) {
            syncLauncher.startSelectedCoachClientsSync();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
            throw null;
        }
    }
}
