package heartrate.measure.presenter;

import workout.exercise.ExerciseWrapper;
import rx.functions.Action1;

/**
 * Called when heart rate information has been loaded for the
 * current activity and needs to be displayed on the screen.
 */
public class HeartRateDataListener implements Action1<ExerciseWrapper> {
    public final HeartRateMeasurePresenter presenter;

    public HeartRateDataListener(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ExerciseWrapper data) {
        // A null result is ignored, so the loading indicator stays visible.
        if (data != null) {
            presenter.measureView.hideLoading();
            presenter.showMeasurement(data);
        }
    }
}
