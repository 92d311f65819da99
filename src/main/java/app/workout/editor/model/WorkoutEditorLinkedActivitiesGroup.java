/*
 * Group of linked activity items that sits at its first activity's position and has its own
 * selected flag, set by select and cleared by deselect.
 */
package app.workout.editor.model;

import app.ui.selection.LinkableItemCheck;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WorkoutEditorLinkedActivitiesGroup extends LinkedActivitiesGroup implements PositionedItem, LinkableItemCheck {
    /**
     * Toggling this leaves the member items' own synced flags unchanged.
     */
    public boolean selected;

    public WorkoutEditorLinkedActivitiesGroup(List<? extends WorkoutEditorActivityItem> linkedActivities) {
        super(linkedActivities);
        if (linkedActivities == null) {
            Intrinsics.checkNotNullParameter(null, "linkedActivities");
            throw null;
        }
    }

    @Override
    public int getPosition() {
        // Needs a non-empty activities list; an empty one throws IndexOutOfBoundsException here.
        return this.activities.get(0).getPosition();
    }

    @Override
    public void select() {
        this.selected = true;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void deselect() {
        this.selected = false;
    }
}
