package app.heartrate.measure.presenter;

import h2.r.b;
import workout.heartrate.HeartRateValue;

/** Shows each new heart rate value. */
public final class UpdateHeartRateAction<T extends HeartRateValue> implements b<T> {
    public final HeartRateMeasurePresenter presenter;

    public UpdateHeartRateAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.updateHeartRate(event);
    }
}
