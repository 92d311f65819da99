/*
 * Handles a failed profile load by hiding the view's loading indicator and showing a network
 * error, whatever the error object is.
 */
package app.norleto.presenter;

import rx.functions.Action1;

public final class CoachProfilesErrorAction<T> implements Action1 {
    public final NorleToPresenter presenter;

    @Override
    public void call(Object obj) {
        presenter.getView().hideLoading();
        presenter.getView().showNetworkError();
    }

    public CoachProfilesErrorAction(NorleToPresenter presenter) {
        this.presenter = presenter;
    }
}
