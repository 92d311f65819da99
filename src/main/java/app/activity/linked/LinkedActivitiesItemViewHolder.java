/*
 * Row holder for a linked group of diary day items. It builds on the generic linked-activities
 * holder, keeps the full listener set and the selection helper, and replaces the inner adapter
 * with a DiaryListAdapter. That adapter's rows report clicks, thumbnail clicks and note clicks
 * back through this holder to the listener set. A refresh callback rebinds only the selection
 * checkbox.
 */
package app.activity.linked;

import android.view.View;

import app.activity.ActivityListItemAdapter;
import app.activity.cardio.model.CardioModel;
import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder;
import app.activity.diary.day.view.list.ActivityDiaryDayLinkedActivitiesListeners;
import app.loadmore.LoadMoreCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedActivitiesItemViewHolder extends LinkedActivitiesViewHolderBase<ActivityDiaryDayItem, LinkedActivitiesListItem> implements LoadMoreCallback {
    public final ActivityDiaryDayLinkedActivitiesListeners<ActivityDiaryDayItem, LinkedActivitiesListItem> listener;
    public final SelectableLinkedItemViewHolder<ActivityDiaryDayItem, LinkedActivitiesListItem> selecter;

    public LinkedActivitiesItemViewHolder(View view, ActivityDiaryDayLinkedActivitiesListeners<ActivityDiaryDayItem, LinkedActivitiesListItem> activityDiaryDayLinkedActivitiesListeners, SelectableLinkedItemViewHolder<? extends ActivityDiaryDayItem, ? super LinkedActivitiesListItem> selectableLinkedItemViewHolder) {
        // super runs before the null checks, so a null listener set fails on reading
        // innerOnItemClickedListener rather than in the checks below.
        super(view, activityDiaryDayLinkedActivitiesListeners.innerOnItemClickedListener, selectableLinkedItemViewHolder);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        } else if (activityDiaryDayLinkedActivitiesListeners == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        } else if (selectableLinkedItemViewHolder != null) {
            this.listener = activityDiaryDayLinkedActivitiesListeners;
            // The cast only narrows the generic type; the same helper object is kept.
            this.selecter = (SelectableLinkedItemViewHolder<ActivityDiaryDayItem, LinkedActivitiesListItem>) selectableLinkedItemViewHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "selecter");
            throw null;
        }
    }

    @Override // app.activity.linked.LinkedActivitiesViewHolderBase
    public ActivityListItemAdapter<CardioModel> createAdapter() {
        // Each of the three row listeners keeps this holder, so they read the group bound at click
        // time rather than at adapter creation; the base creates the adapter once per
        // RecyclerView.
        ActivityDiaryDayItemViewHolderBuilder createActivityListItemBuilder = new ActivityDiaryDayItemViewHolderBuilder(new ItemDetailsListener(this), new ItemRemoveListener(this));
        createActivityListItemBuilder.onItemClickedListener = new ItemClickListener(this);
        return new DiaryListAdapter(createActivityListItemBuilder);
    }

    @Override // app.loadmore.LoadMoreCallback
    public void onRefresh() {
        // The inner list and link lines are left untouched here.
        this.selecter.bindCheckbox();
    }
}
