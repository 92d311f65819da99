/*
 * Passes a note click on an inner row straight to the holder's note listener with the row itself;
 * unlike the other row listeners, it reads neither the group nor an index.
 */
package app.activity.linked;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRemoveListener implements ActivityDiaryDayItemViewHolderBuilder.OnNoteClickedListener {
    public final LinkedActivitiesItemViewHolder holder;

    public ItemRemoveListener(LinkedActivitiesItemViewHolder linkedActivitiesItemViewHolder) {
        this.holder = linkedActivitiesItemViewHolder;
    }

    @Override // app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder.OnNoteClickedListener
    public void onNoteClicked(ActivityDiaryDayItem activityDiaryDayItem) {
        // Only a non-null row reaches the listener; null throws first.
        if (activityDiaryDayItem != null) {
            this.holder.listener.innerOnItemNoteClickedListener.onItemNoteClicked(activityDiaryDayItem);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
