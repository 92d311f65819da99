package app.workout.editor.model;

import java.util.List;

/** A group of linked activities of the workout editor: the editor's rows of the linked group type. */
public class LinkedActivitiesGroup extends app.activity.linked.LinkedActivitiesGroup<WorkoutEditorActivityItem> {

    public LinkedActivitiesGroup(List<? extends WorkoutEditorActivityItem> linkedActivities) {
        super(linkedActivities);
    }
}
