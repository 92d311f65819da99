/*
 * Kotlin callback for the Google Fit data store: it shows loading on the presenter's view and
 * returns Unit, as Function1 requires.
 */
package app.settings.googlefit.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowConnectedAction implements Function1 {

	public final GoogleFitConnectPresenter presenter;

	public ShowConnectedAction(GoogleFitConnectPresenter presenter) {
		this.presenter = presenter;
	}

	// The emitted number itself is not used
	@Override public Object invoke(Object o) {
		presenter.view.showLoading();
		return Unit.INSTANCE;
	}
}
