package app.settings.googlefit.connect;

import app.dialog2.DialogFactory;
import app.fitness.google.GoogleFitConnector;
import app.fitness.google.GoogleFitInteractor;
import common.mvp.Presenter;
import connection.overview.presenter.ConnectionOverviewPresenter;
import rx.subscriptions.CompositeSubscription;

public final class GoogleFitConnectPresenter implements Presenter<ConnectionOverviewPresenter.View> {

	public DialogFactory settings;
	public GoogleFitConnector interactor;

	public GoogleFitInteractor googleFitActivityInteractor;
	public ConnectionOverviewPresenter.View view;

	public final CompositeSubscription subscriptions = new CompositeSubscription();

}
