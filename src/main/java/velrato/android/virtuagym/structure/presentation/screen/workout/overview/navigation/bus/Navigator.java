package velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus;

import app.plan.items.PlanItem;
import app.workout.filter.WorkoutFilter;

/**
 * The workout overview's navigation bus: the compact workout cards post their clicks here (a
 * workout, "show all" with its filter, "create workout"); the subjects are shared by every bus.
 */
public class Navigator {

    public static final h2.x.a<PlanItem> sOnWorkoutListItemClicked = h2.x.a.c();

    public static final h2.x.a<WorkoutFilter> sOnShowAllClicked = h2.x.a.c();

    public static final h2.x.a<Void> sOnCreateWorkoutClicked = h2.x.a.c();
}
