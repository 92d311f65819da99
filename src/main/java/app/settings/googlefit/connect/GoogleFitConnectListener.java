/*
 * Reacts to Google Fit connection events on behalf of a GoogleFitConnectPresenter. On connect it
 * starts storeDataForRange through ViewUtils with ShowConnectedAction as the callback. On
 * disconnect it shows the loading state on the presenter's view.
 */
package app.settings.googlefit.connect;

import app.fitness.google.GoogleFitInteractor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.Subscription;

public final class GoogleFitConnectListener implements GoogleFitInteractor.GoogleFitListener {

	public final GoogleFitConnectPresenter presenter;

	public GoogleFitConnectListener(GoogleFitConnectPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void onConnected() {
		// Sync the activities and keep the subscription with the presenter
		Subscription subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(presenter.googleFitActivityInteractor.storeDataForRange()), new ShowConnectedAction(presenter));
		// Adding the subscription to the presenter's CompositeSubscription ties the work to the
		// presenter, so it is unsubscribed together with the presenter's other subscriptions.
		presenter.subscriptions.add(subscription);
	}

	@Override public void onDisconnected() {
		presenter.view.showLoading();
	}
}
