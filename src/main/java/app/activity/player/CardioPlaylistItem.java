/*
 * Playlist entry for a timed activity that holds a mutable remaining Duration. It starts from the
 * exercise's own duration, or zero when the exercise has none. CardioPlayer overwrites it on every
 * tick.
 */
package app.activity.player;

import app.units.Duration;
import workout.exercise.ExerciseWrapper;
import kotlin.jvm.internal.Intrinsics;

public class CardioPlaylistItem
extends ActivityPlaylistItem {
    public Duration duration;

    public CardioPlaylistItem(ExerciseWrapper exerciseWrapper) {
        super(exerciseWrapper);
        // The null check runs after the superclass constructor, so the superclass has already
        // received the argument before this throws.
        if (exerciseWrapper == null) {
            Intrinsics.checkNotNullParameter(null, "activityInfo");
            throw null;
        }
        this.duration = Duration.ZERO;
        Intrinsics.checkExpressionValueIsNotNull(this.duration, "Duration.EMPTY");
        // A missing exercise duration falls back to zero, so the field is never null.
        Duration duration = exerciseWrapper.exercise.duration;
        if (duration == null) {
            duration = Duration.ZERO;
            Intrinsics.checkExpressionValueIsNotNull(duration, "Duration.EMPTY");
        }
        this.duration = duration;
    }

    public final Duration getDuration() {
        return this.duration;
    }

    /**
     * Rejects null through the Kotlin parameter check, which keeps the field non-null.
     */
    public final void setDuration(Duration duration) {
        if (duration == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.duration = duration;
    }
}
