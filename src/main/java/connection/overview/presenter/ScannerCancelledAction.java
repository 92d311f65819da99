/*
 * An RxJava callback that ignores the emitted value and rebuilds the presenter's connection list
 * each time the scanner reports a cancel.
 */
package connection.overview.presenter;

import rx.functions.Action1;

public final class ScannerCancelledAction<T> implements Action1<Object> {
    public final ConnectionOverviewPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.updateConnections();
    }

    public ScannerCancelledAction(ConnectionOverviewPresenter connectionOverviewPresenter) {
        presenter = connectionOverviewPresenter;
    }
}
