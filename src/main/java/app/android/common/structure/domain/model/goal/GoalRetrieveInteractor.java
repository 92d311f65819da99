package app.android.common.structure.domain.model.goal;

import app.goal.Goal;
import app.goal.PlanDataSource;

import java.util.List;

/** The goals a plan can be given (see {@link PlanDataSource}), under the name the workout detail uses. */
public class GoalRetrieveInteractor extends PlanDataSource {

    public h2.i<List<Goal>> retrieveGoal() {
        return getGoals();
    }
}
