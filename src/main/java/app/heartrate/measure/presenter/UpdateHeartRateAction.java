/*
 * Rx callback tied to one presenter: each value goes to updateHeartRate, which shows its heartRate
 * as text on the page, e.g. 72 becomes "72".
 */
package app.heartrate.measure.presenter;

import rx.functions.Action1;

import workout.heartrate.HeartRateValue;

/** Shows each new heart rate value. */
public final class UpdateHeartRateAction<T extends HeartRateValue> implements Action1<T> {
    public final HeartRateMeasurePresenter presenter;

    public UpdateHeartRateAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.updateHeartRate(event);
    }
}
