/*
 * Error callback for the activation email request: hides the progress indicator, then shows the
 * activation link error, ignoring the error value passed to call.
 */
package app.elritec.detail.presenter;

import rx.functions.Action1;

public final class ActivationLinkErrorHandler<T> implements Action1 {
    public final ActivateElriTecPresenter presenter;

    public ActivationLinkErrorHandler(ActivateElriTecPresenter activateElriTecPresenter) {
        this.presenter = activateElriTecPresenter;
    }

    @Override
    public void call(Object o) {
        ActivateElriTecPresenter.getView(this.presenter).hideProgress();
        ActivateElriTecPresenter.getView(this.presenter).showActivationLinkError();
    }
}
