package velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus;

import app.plan.items.PlanItem;
import app.workout.filter.WorkoutFilter;

import rx.subjects.PublishSubject;

/**
 * The workout overview's navigation bus: the compact workout cards post their clicks here (a
 * workout, "show all" with its filter, "create workout"); the subjects are shared by every bus.
 */
public class Navigator {

    public static final PublishSubject<PlanItem> sOnWorkoutListItemClicked = PublishSubject.create();

    public static final PublishSubject<WorkoutFilter> sOnShowAllClicked = PublishSubject.create();

    public static final PublishSubject<Void> sOnCreateWorkoutClicked = PublishSubject.create();
}
