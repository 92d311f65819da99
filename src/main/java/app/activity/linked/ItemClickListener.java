/*
 * Forwards a click on one row of the inner list to the holder's linked-activities listeners,
 * reporting the whole group together with the row's position in it.
 */
package app.activity.linked;

import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.activity.diary.day.model.ActivityDiaryDayItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements ActivityListItemViewHolderBuilder.OnItemClickedListener<ActivityDiaryDayItem> {
    public final LinkedActivitiesItemViewHolder holder;

    public ItemClickListener(LinkedActivitiesItemViewHolder linkedActivitiesItemViewHolder) {
        this.holder = linkedActivitiesItemViewHolder;
    }

    @Override // app.activity.cardio.model.ActivityListItemViewHolderBuilder.OnItemClickedListener
    public void onClicked(ActivityDiaryDayItem activityDiaryDayItem) {
        if (activityDiaryDayItem != null) {
            LinkedActivitiesItemViewHolder linkedActivitiesItemViewHolder = this.holder;
            // The index comes from indexOf on the group's full activities list, not the filtered
            // rows the adapter shows, so it is -1 if the clicked item is not in the group; getItem
            // throws if bind has not yet set an item.
            linkedActivitiesItemViewHolder.listener.getInnerOnItemClickedListener().onItemClicked(linkedActivitiesItemViewHolder.getItem(), ((LinkedActivitiesListItem) this.holder.getItem()).activities.indexOf(activityDiaryDayItem));
        } else {
            Intrinsics.checkNotNullParameter(null, "diaryItem");
            throw null;
        }
    }
}
