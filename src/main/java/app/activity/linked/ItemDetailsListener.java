/*
 * Turns a thumbnail click on an inner row into a thumbnail event for the whole group: the listener
 * receives the holder's current group and the clicked row's isChecked flag, not the row itself.
 */
package app.activity.linked;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailsListener implements ActivityDiaryDayItemViewHolderBuilder.OnThumbnailClickedListener {
    public final LinkedActivitiesItemViewHolder holder;

    public ItemDetailsListener(LinkedActivitiesItemViewHolder linkedActivitiesItemViewHolder) {
        this.holder = linkedActivitiesItemViewHolder;
    }

    @Override // app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder.OnThumbnailClickedListener
    public void onThumbnailClicked(ActivityDiaryDayItem activityDiaryDayItem) {
        // A null row fails at once through checkNotNullParameter and never reaches the listener.
        if (activityDiaryDayItem != null) {
            LinkedActivitiesItemViewHolder linkedActivitiesItemViewHolder = this.holder;
            linkedActivitiesItemViewHolder.listener.itemThumbnailClickedListener.onThumbnailClicked(linkedActivitiesItemViewHolder.getItem(), activityDiaryDayItem.isChecked);
        } else {
            Intrinsics.checkNotNullParameter(null, "diaryItem");
            throw null;
        }
    }
}
