/*
 * RxJava Action1 that reacts to an error by asking a CoachRegisterPresenter to show its error
 * message.
 */
package unnamed;

import app.coach.register.presenter.CoachRegisterPresenter;

import rx.functions.Action1;

/**
 * Error action for the coach registration; both action types report the failure to the presenter.
 */
public final class ErrorHandlerAction<T> implements Action1 {
    /**
     * Cases 0 and 1 do the same thing. Other values throw a NullPointerException.
     */
    public final int actionType;

    /**
     * Held as Object and cast to CoachRegisterPresenter on every call.
     */
    public final Object presenter;

    public ErrorHandlerAction(int actionType, Object presenter) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        switch (this.actionType) {
            case 0:
                Throwable throwable = (Throwable)o;
                CoachRegisterPresenter.showErrorMessage((CoachRegisterPresenter)this.presenter);
                return;
            case 1:
                throwable = (Throwable)o;
                CoachRegisterPresenter.showErrorMessage((CoachRegisterPresenter)this.presenter);
                return;
            default:
                throw null;
        }
    }
}
