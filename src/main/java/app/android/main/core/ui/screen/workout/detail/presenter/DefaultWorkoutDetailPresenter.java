package app.android.main.core.ui.screen.workout.detail.presenter;

import app.analytics.AnalyticsTracker;
import app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailRetrieveInteractor;
import app.android.ui.activity.presentation.screen.workout.detail.presenter.TrackWorkoutDetailScreen;
import app.android.ui.activity.presentation.screen.workout.detail.presenter.WorkoutDetailBasePresenter;
import app.data.rx.ErrorAction;
import app.deeplink.ActivityNavigator;
import ui.tooltips.TooltipManager;

/** The workout detail screen's presenter: loads the workout when its view is created, then shows its tooltips and records the screen view. */
public class DefaultWorkoutDetailPresenter extends WorkoutDetailBasePresenter {
    public WorkoutDetailRetrieveInteractor retrieveInteractor;
    public ActivityNavigator navigator;
    public TooltipManager tooltipPresenter;
    public TooltipManager.View tooltipView;
    public AnalyticsTracker firebaseAnalyticsInteractor;

    public void onViewCreated(View view) {
        this.view = view;
        subscriptions.add(loadData().a(result -> new TrackWorkoutDetailScreen(this).invoke(result), new ErrorAction()));
    }
}
