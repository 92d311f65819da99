/*
 * Connects the plan fragment's swipe-to-refresh gesture to a settings sync: each pull reads the
 * fragment's presenter and starts a settings sync through that presenter's sync launcher.
 */
package app.fitness.home.plan.upcoming;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sync.SyncLauncher;

import app.home.plan.presenter.HomePlanPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomePlanFragment fragment;

    public RefreshListener(HomePlanFragment homePlanFragment) {
        this.fragment = homePlanFragment;
    }

    @Override
    public final void onRefresh() {
        HomePlanPresenter presenter = this.fragment.presenter;
        // The presenter and its syncCommander must both be set before any pull. If either is
        // unset, UninitializedPropertyAccessException is thrown and no sync starts.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        SyncLauncher syncCommander = presenter.syncCommander;
        if (syncCommander != null) {
            syncCommander.startSettingsSync();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
            throw null;
        }
    }
}
