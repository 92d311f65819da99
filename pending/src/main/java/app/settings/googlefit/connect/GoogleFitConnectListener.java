package app.settings.googlefit.connect;

import app.fitness.google.GoogleFitConnector;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.Subscription;

public final class GoogleFitConnectListener implements GoogleFitConnector.GoogleFitListener {

	public final GoogleFitConnectPresenter presenter;

	public GoogleFitConnectListener(GoogleFitConnectPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void onConnected() {
		// Sync the activities and keep the subscription with the presenter
		Subscription subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(presenter.googleFitActivityInteractor.syncActivities()), new ShowConnectedAction(presenter));
		presenter.subscriptions.a(subscription);
	}

	@Override public void onDisconnected() {
		presenter.view.showLoading();
	}
}
