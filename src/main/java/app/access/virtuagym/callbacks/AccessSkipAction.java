/*
 * When the sync-type filter it extends reports a match, it hands control to the presenter's
 * onAccessGranted, with no checks or view work of its own.
 */
package app.access.virtuagym.callbacks;

import app.sync.SyncTypeFilter;
import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter.AccessPresenter;

/**
 * Grants the user access once triggered.
 */
public final class AccessSkipAction extends SyncTypeFilter {
    public final AccessPresenter presenter;

    @Override
    public void onSyncTypeMatched() {
        this.presenter.onAccessGranted();
    }

    public AccessSkipAction(AccessPresenter accessPresenter) {
        this.presenter = accessPresenter;
    }
}
