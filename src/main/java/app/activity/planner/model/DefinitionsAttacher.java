/*
 * Acts as a two-argument RxJava function that joins an activity definition with a separately
 * loaded list. It writes the result into the shared planner model, so later readers of the model
 * see it, and returns that same definition.
 */
package app.activity.planner.model;

import app.activitydefinition.ActivityDefinition;
import app.syvevio.holder.ValueHolder;

import java.util.List;

import rx.functions.Func2;

public class DefinitionsAttacher implements Func2 {

    public final ActivityPlannerModel state;

    public DefinitionsAttacher(ActivityPlannerModel state) {
        this.state = state;
    }

    // Attaches the loaded list to the definition and stores the definition in the model.
    @Override
    public Object call(Object definition, Object rawActivities) {
        // The first argument must be an ActivityDefinition, or this cast throws
        // ClassCastException. A second argument that is not a List fails the same way on the next
        // line.
        ActivityDefinition activityDefinition = (ActivityDefinition) definition;
        activityDefinition.instructions = (List<ValueHolder>) activityDefinition.ensureList((List) rawActivities);
        ActivityPlannerModel state = this.state;
        state.activityDefinition = activityDefinition;
        return state.activityDefinition;
    }
}
