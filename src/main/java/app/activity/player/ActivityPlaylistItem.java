/*
 * Base playlist entry holding the exercise wrapper it plays, rejecting null at construction; the
 * factory's per-set and cardio entries are stored as this type.
 */
package app.activity.player;

import kotlin.jvm.internal.Intrinsics;
import workout.exercise.ExerciseWrapper;

public class ActivityPlaylistItem {
    public ExerciseWrapper activityInfo;

    public ActivityPlaylistItem(ExerciseWrapper activityInfo) {
        if (activityInfo == null) {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
        this.activityInfo = activityInfo;
    }
}
