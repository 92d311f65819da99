package app.common.domain.db.activity;

import app.activity.exerciselog.ExerciseLogEntry;

import java.util.List;

/** The activity writer under the name the JSON QR import uses; see app.activity.sync.ActivityDataMapper. */
public class ActivityDataMapper extends app.activity.sync.ActivityDataMapper {

    /** Stores the activities (null slots, models that loaded no definition, are skipped); emits the rows added. */
    public h2.i<Integer> insert(List<ExerciseLogEntry> activities) {
        return pushActivities(activities);
    }
}
