/*
 * Tells DiffUtil how to compare schedule events. Rows count as the same item when their eventIds
 * match, and as unchanged when the whole events are equal by equals.
 */
package schedule.overview.view.day;

import androidx.recyclerview.widget.DiffUtil;

import app.schedule.event.ScheduleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class EventDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // A null item on either side throws instead of comparing.
        ScheduleEvent oldItem = (ScheduleEvent) oldObject;
        ScheduleEvent newItem = (ScheduleEvent) newObject;
        if (oldItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        } else if (newItem == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        } else {
            // Relies on ScheduleEvent.equals; without an override this is identity, so every new
            // instance would count as changed.
            return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ScheduleEvent oldItem = (ScheduleEvent) oldObject;
        ScheduleEvent newItem = (ScheduleEvent) newObject;
        if (oldItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        } else if (newItem == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        } else {
            // Intrinsics.areEqual is null-safe, so two events whose eventIds are both null count
            // as the same item.
            return Intrinsics.areEqual((Object) oldItem.eventId, (Object) newItem.eventId);
        }
    }
}
