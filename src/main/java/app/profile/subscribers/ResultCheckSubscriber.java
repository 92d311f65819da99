/*
 * Rx callback for a Boolean outcome: on false it hides the presenter's loader and shows the view's
 * error; on true it does nothing.
 */
package app.profile.subscribers;

import rx.functions.Action1;

public final class ResultCheckSubscriber<T> implements Action1 {
    public final UserProfilePresenter presenter;
    
    public ResultCheckSubscriber(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object hasContent) {
        // Unboxing a null value here throws NullPointerException.
        if (!(Boolean) hasContent) {
            UserProfilePresenter.hideLoader(presenter);
            UserProfilePresenter.getViewOf(presenter).showError();
        }
    }
}
