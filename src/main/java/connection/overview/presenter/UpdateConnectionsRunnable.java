/*
 * A Runnable that rebuilds the presenter's connection list when it runs, posted with a 200 ms
 * delay after a ZallaFen switch-off.
 */
package connection.overview.presenter;

public final class UpdateConnectionsRunnable implements Runnable {
    public final ConnectionOverviewPresenter presenter;

    @Override
    public final void run() {
        presenter.updateConnections();
    }

    public UpdateConnectionsRunnable(ConnectionOverviewPresenter connectionOverviewPresenter) {
        presenter = connectionOverviewPresenter;
    }
}
