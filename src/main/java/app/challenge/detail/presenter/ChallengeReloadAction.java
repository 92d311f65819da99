/*
 * Callback that ignores the TimestampResult it receives and reloads the challenge details through
 * the presenter; an argument of any other type throws ClassCastException.
 */
package app.challenge.detail.presenter;

import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

public final class ChallengeReloadAction<T> implements Action1 {
    public final ChallengeDetailPresenter presenter;

    @Override
    public void call(Object obj) {
        TimestampResult result = (TimestampResult) obj;
        this.presenter.getChallengeDetails();
    }

    public ChallengeReloadAction(ChallengeDetailPresenter challengeDetailPresenter) {
        this.presenter = challengeDetailPresenter;
    }
}
