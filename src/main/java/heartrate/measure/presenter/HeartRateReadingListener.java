/*
 * Passes loaded exercise data to showMeasurement, which sets the title, subtitle and duration
 * text.
 */
package heartrate.measure.presenter;

import workout.exercise.ExerciseWrapper;
import rx.functions.Action1;

/**
 * Shows loaded heart rate data when present.
 */
public class HeartRateReadingListener implements Action1<ExerciseWrapper> {
    public final HeartRateMeasurePresenter presenter;

    public HeartRateReadingListener(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ExerciseWrapper data) {
        // A null result is ignored, leaving the screen unchanged.
        if (data != null) {
            presenter.showMeasurement(data);
        }
    }
}
