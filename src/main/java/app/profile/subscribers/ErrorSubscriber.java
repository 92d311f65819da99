/*
 * Rx error callback for the profile presenter: it logs the throwable, hides the loader, then tells
 * the presenter's view to show an error.
 */
package app.profile.subscribers;

import app.workout.model.DataUtils;

import rx.functions.Action1;

public final class ErrorSubscriber<T> implements Action1 {
    public final UserProfilePresenter presenter;
    
    public ErrorSubscriber(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object error) {
        // The cast assumes every value delivered here is a Throwable.
        DataUtils.logException((Throwable) error);
        UserProfilePresenter.hideLoader(presenter);
        UserProfilePresenter.getViewOf(presenter).showError();
    }
}
