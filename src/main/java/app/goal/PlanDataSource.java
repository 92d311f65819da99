package app.goal;

import android.content.Context;

import app.base.common.structure.domain.model.goal.GoalLookup;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

/**
 * The goals a plan or a coach client can be given, in id order, named from the resources.
 */
public class PlanDataSource {

    public Context context;

    public i<List<Goal>> getGoals() {
        List<Goal> goals = new ArrayList<>();
        Goal goal;
        for (long id = 0; (goal = GoalLookup.Companion.fromId(id, context.getResources())) != null; id++) {
            goals.add(goal);
        }
        return new l<>(goals);
    }
}
