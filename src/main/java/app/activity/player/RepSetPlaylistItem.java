/*
 * Playlist entry for one set of an exercise. It remembers the set index and a mutable counter
 * seeded from that set's value, and both strength players count that counter down.
 */
package app.activity.player;

import workout.exercise.ExerciseWrapper;
import app.workout.setunit.SetValue;
import kotlin.jvm.internal.Intrinsics;

public class RepSetPlaylistItem extends ActivityPlaylistItem {
    public int setIndex;
    public int remainingReps;

    public RepSetPlaylistItem(ExerciseWrapper exerciseWrapper, int setIndex) {
        super(exerciseWrapper);
        if (exerciseWrapper == null) {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
        this.setIndex = setIndex;
        SetValue setValue = exerciseWrapper.getSet(this.setIndex);
        // A missing set yields 0, so the item starts with nothing left to count.
        this.remainingReps = setValue != null ? setValue.value : 0;
    }

    public final void setRemainingReps(int n) {
        this.remainingReps = n;
    }
}
