package app.activity.player;

import kotlin.jvm.internal.Intrinsics;
import workout.exercise.ActivityInfo;

/**
 * One playable entry of a playlist; subclasses carry the set index or cardio data.
 */
public class ActivityPlaylistItem {
    public ActivityInfo activityInfo;

    public ActivityPlaylistItem(ActivityInfo activityInfo) {
        if (activityInfo == null) {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
        this.activityInfo = activityInfo;
    }
}
