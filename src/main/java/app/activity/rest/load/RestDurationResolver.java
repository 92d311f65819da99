/*
 * Picks the rest length after the current playlist item. A rep-set item uses the stored
 * "restperiod.betweensets" value, else the exercise's rest time for its set index; other items use
 * "restperiod.afterexercise", else the exercise's reps, then its rest-after value, then 30. A null
 * item throws.
 */
package app.activity.rest.load;

import workout.exercise.ExerciseWrapper;

import app.activity.player.ActivityPlaylistItem;
import app.activity.player.RepSetPlaylistItem;
import app.core.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class RestDurationResolver {
    public final int resolveRestDuration(ActivityPlaylistItem activityPlaylistItem) {
        if (activityPlaylistItem == null) {
            Intrinsics.checkNotNullParameter(null, "currentPlaylistItem");
            throw null;
        } else if (activityPlaylistItem instanceof RepSetPlaylistItem) {
            RepSetPlaylistItem repSetPlaylistItem = (RepSetPlaylistItem) activityPlaylistItem;
            int restPeriod = BaseApplication.getInt("restperiod.betweensets", -1);
            // -1 is the default passed to getInt and means no stored value; any other value, even
            // 0, is returned as is.
            if (restPeriod == -1) {
                return repSetPlaylistItem.activityInfo.getRestTime(Integer.valueOf(repSetPlaylistItem.setIndex));
            }
            return restPeriod;
        } else {
            int restPeriod = BaseApplication.getInt("restperiod.afterexercise", -1);
            if (restPeriod == -1) {
                ExerciseWrapper activityInfo = activityPlaylistItem.activityInfo;
                if (activityInfo.exercise.hasReps()) {
                    return activityInfo.exercise.getReps();
                } else if (activityInfo.details.getRestAfterExercise() > 0) {
                    return activityInfo.details.getRestAfterExercise();
                }
                // Default when neither source defines a rest period.
                return 30;
            }
            return restPeriod;
        }
    }
}
