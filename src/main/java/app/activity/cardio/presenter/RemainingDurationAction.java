/*
 * Forwards each Duration it receives to the presenter's showDuration; the raw Action1 takes
 * Object, so any other value fails the cast.
 */
package app.activity.cardio.presenter;

import app.units.Duration;

public final class RemainingDurationAction<T> implements rx.functions.Action1 {
    public final CardioDataPresenter editor;

    @Override
    public void call(Object o) {
        Duration duration = (Duration) o;
        CardioDataPresenter cardioDataPresenter = this.editor;
        cardioDataPresenter.showDuration(duration);
    }

    public RemainingDurationAction(CardioDataPresenter cardioDataPresenter) {
        this.editor = cardioDataPresenter;
    }
}
