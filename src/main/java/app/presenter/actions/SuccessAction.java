/*
 * Rx success callback that casts the emitted value to UserProfile and hands it to the presenter's
 * onStatisticsRetrieved. A value of another type fails the cast with a ClassCastException.
 */
package app.presenter.actions;

import app.users.profile.UserProfile;

import rx.functions.Action1;

public final class SuccessAction<T> implements Action1 {
    public final StatisticsCardPresenter target;

    public SuccessAction(StatisticsCardPresenter target) {
        this.target = target;
    }

    @Override
    public void call(Object object) {
        UserProfile userProfile = (UserProfile) object;
        target.onStatisticsRetrieved(userProfile);
    }
}
