/*
 * An RxJava callback that ignores the emitted value and rebuilds the presenter's connection list
 * each time it is called, for a ZallaFen One sync.
 */
package connection.overview.presenter;

import rx.functions.Action1;

public final class OneSyncFinishedAction<T> implements Action1<Object> {
    public final ConnectionOverviewPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.updateConnections();
    }

    public OneSyncFinishedAction(ConnectionOverviewPresenter connectionOverviewPresenter) {
        presenter = connectionOverviewPresenter;
    }
}
