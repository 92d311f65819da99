/*
 * Holds the collaborators that the Google Fit connect flow reaches into directly: the sync object,
 * the view, and a CompositeSubscription that GoogleFitConnectListener fills with running work.
 */
package app.settings.googlefit.connect;

import app.dialog2.DialogFactory;
import app.fitness.google.GoogleFitInteractor;
import app.presenter.Presenter;
import connection.overview.presenter.ConnectionOverviewPresenter;
import rx.subscriptions.CompositeSubscription;

public final class GoogleFitConnectPresenter implements Presenter<ConnectionOverviewPresenter.View> {

	public DialogFactory settings;
	public GoogleFitInteractor interactor;

	public app.fitness.google.GoogleFitSync googleFitActivityInteractor;
	public ConnectionOverviewPresenter.View view;

	/**
	 * Final and created together with the presenter, so listeners can add to it without a null
	 * check.
	 */
	public final CompositeSubscription subscriptions = new CompositeSubscription();

}
