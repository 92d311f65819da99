package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import heartrate.measure.presenter.HeartRateDataListener;
import heartrate.measure.presenter.HeartRateMeasurePresenter;
import workout.exercise.ExerciseWrapper;

// Written for this build: the stored activity the screen was opened for has loaded:
// it becomes the measured exercise and is shown.
public class ActivityLoadedAction extends HeartRateDataListener {
    public ActivityLoadedAction(HeartRateMeasurePresenter presenter) {
        super(presenter);
    }

    @Override
    public void call(ExerciseWrapper data) {
        presenter.exerciseSession.exercise = data;
        presenter.settings.heartRateData = data;
        super.call(data);
    }
}
