/*
 * Handles sync-error events carrying a PagingException by ending the presenter's sync state; the
 * exception itself is not read.
 */
package notificationcenter.presenter;

import app.paging.error.PagingException;

import rx.functions.Action1;

public final class SyncEndedAction implements Action1<PagingException> {
    public final NotificationCenterPresenter presenter;

    @Override
    public void call(PagingException error) {
        NotificationCenterPresenter.onSyncEnded(presenter);
    }

    public SyncEndedAction(NotificationCenterPresenter presenter) {
        this.presenter = presenter;
    }
}
