package app.core.main.feature.ui.screen.coach.register.main.presenter;

import rx.functions.Action1;

/** The sign-up failed: the loader goes, the register button can be pressed again and the error is shown. */
public final class RegisterErrorAction implements Action1<Throwable> {
    public final RegisterCoachPresenter presenter;

    public RegisterErrorAction(RegisterCoachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable error) {
        presenter.view.hideLoader();
        presenter.view.enableNextButton();
        presenter.view.showError();
    }
}
