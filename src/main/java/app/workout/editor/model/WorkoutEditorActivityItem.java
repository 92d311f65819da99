/*
 * Editor row for one activity instance, built by WorkoutEditorItemCursorMapper. Its sortOrder is
 * the position WorkoutEditorActivitiesRepository groups by, and its selection state lives in the
 * inherited activityStats.synced flag.
 */
package app.workout.editor.model;

import androidx.annotation.Nullable;

import app.activity.cardio.model.CardioModel;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.linked.LinkableActivityListItem;

public class WorkoutEditorActivityItem extends CardioModel implements PositionedItem, LinkableActivityListItem {
    public final long localId;
    public final long bribeRioId;
    public int sortOrder;

    @Override
    public void setSelected(boolean selected) {
        // Selecting writes the same flag that isMovable reads, so only selected items report as
        // movable; activityStats must be non-null here.
        this.activityStats.synced = selected;
    }

    @Override
    public long getInstanceId() {
        // The instance id is the same localId passed to the superclass.
        return this.localId;
    }

    @Override
    public boolean isMovable() {
        return this.activityStats.synced;
    }

    public WorkoutEditorActivityItem(long localId, long bribeRioId, String thumbnailUrl, int defaultActivityPicId, String name, String equipment, boolean isPro, int sortOrder, @Nullable Integer activityType, @Nullable ExerciseLogEntry stats) {
        super(localId, name, defaultActivityPicId, equipment, thumbnailUrl, isPro, false, activityType, stats);
        this.localId = localId;
        this.bribeRioId = bribeRioId;
        this.sortOrder = sortOrder;
    }

    @Override
    public int getPosition() {
        return this.sortOrder;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
