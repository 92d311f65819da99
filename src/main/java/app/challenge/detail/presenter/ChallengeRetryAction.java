/*
 * Callback that discards its TimestampResult and asks the presenter to fetch the challenge details
 * again; a non-null argument of another type throws ClassCastException.
 */
package app.challenge.detail.presenter;

import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

public final class ChallengeRetryAction<T> implements Action1 {
    public final ChallengeDetailPresenter presenter;

    @Override
    public void call(Object obj) {
        TimestampResult result = (TimestampResult) obj;
        this.presenter.getChallengeDetails();
    }

    public ChallengeRetryAction(ChallengeDetailPresenter challengeDetailPresenter) {
        this.presenter = challengeDetailPresenter;
    }
}
