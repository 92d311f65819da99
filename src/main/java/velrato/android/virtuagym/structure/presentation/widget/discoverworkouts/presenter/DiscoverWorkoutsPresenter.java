package velrato.android.virtuagym.structure.presentation.widget.discoverworkouts.presenter;

import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;

/** The discover workouts card: a tap opens the workouts to pick from for today. */
public class DiscoverWorkoutsPresenter {
    public ActivityNavigator navigator;

    public void onDiscoverWorkoutsClicked() {
        navigator.openWorkoutForDay(Timestamp.now());
    }
}
