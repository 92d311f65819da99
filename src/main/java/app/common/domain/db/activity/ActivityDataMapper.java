package app.common.domain.db.activity;

import app.activity.exerciselog.ExerciseLogEntry;

import java.util.ArrayList;
import java.util.List;

/** The activity writer under the name the JSON QR import uses; see app.activity.sync.ActivityDataMapper. */
public class ActivityDataMapper extends app.activity.sync.ActivityDataMapper {

    /** Stores the activities, skipping the null slots of models that loaded no definition; emits the rows added. */
    public h2.i<Integer> insert(List<ExerciseLogEntry> activities) {
        List<ExerciseLogEntry> present = new ArrayList<>();
        for (ExerciseLogEntry activity : activities) {
            if (activity != null) {
                present.add(activity);
            }
        }
        return pushActivities(present);
    }
}
