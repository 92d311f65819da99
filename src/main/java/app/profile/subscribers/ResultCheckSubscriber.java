package app.profile.subscribers;

import h2.r.b;

public final class ResultCheckSubscriber<T> implements b {
    public final UserProfilePresenter presenter;
    
    public ResultCheckSubscriber(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object hasContent) {
        // Only false triggers the error view; true leaves the loader to be handled elsewhere.
        if (!(Boolean) hasContent) {
            UserProfilePresenter.hideLoader(presenter);
            UserProfilePresenter.getViewOf(presenter).showError();
        }
    }
}
