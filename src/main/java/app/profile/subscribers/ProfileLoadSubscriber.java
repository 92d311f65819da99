/*
 * Success callback for profile retrieval: it rejects a null result, gives the result to
 * onProfileRetrieved, then runs the inherited OnReloadSuccessfull handling.
 */
package app.profile.subscribers;

import app.profile.actions.UserProfileRetrieveInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoadSubscriber extends UserProfilePresenter.OnReloadSuccessfull {
    public final UserProfilePresenter presenter;
    
    public ProfileLoadSubscriber(UserProfilePresenter presenter) {
        // Binds this inner-class subclass to the given presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }
    
    @Override
    public void call(UserProfileRetrieveInteractor.Result result) {
        if (result == null) {
            Intrinsics.checkNotNullParameter(null, "result");
            throw null;
        }
        // The presenter handles the result first, so its state is already updated when the
        // inherited handling runs.
        presenter.onProfileRetrieved(result);
        super.call(result);
    }
}
