package app.android.main.core.ui.screen.workout.detail.presenter;

import app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailRetrieveInteractor;
import app.android.ui.activity.presentation.screen.workout.detail.presenter.WorkoutDetailBasePresenter;
import app.deeplink.ActivityNavigator;

/** The workout detail screen's presenter: loads the workout when its view is created. */
public class DefaultWorkoutDetailPresenter extends WorkoutDetailBasePresenter {
    public WorkoutDetailRetrieveInteractor retrieveInteractor;
    public ActivityNavigator navigator;

    public void onViewCreated(View view) {
        this.view = view;
        refreshData();
    }
}
