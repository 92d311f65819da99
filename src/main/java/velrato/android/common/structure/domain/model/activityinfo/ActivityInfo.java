package velrato.android.common.structure.domain.model.activityinfo;

import app.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activity.ActivityModel;

/** One planned activity with its definition, as the player, notes and diary screens pass it. */
public class ActivityInfo {
    public ActivityModel activity;
    public ActivityDefinition activityDefinition;
    public long activityLocalId;

    public String getWorkoutNote() {
        return activity.workoutNote;
    }

    public String getPersonalNote() {
        return activity.personalNote;
    }

    public boolean isStrengthActivity() {
        return activityDefinition != null && !activityDefinition.isCardio();
    }

    public boolean hasWeight() {
        return activityDefinition != null && activityDefinition.usesWeights;
    }

    /** Whether the definition can be logged here: strength with sets, or cardio. */
    public boolean isSupported() {
        return activityDefinition != null && (activityDefinition.isCardio() || activityDefinition.hasSets());
    }
}
