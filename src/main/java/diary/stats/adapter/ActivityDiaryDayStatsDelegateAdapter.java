/*
 * Delegate adapter for the stats row of the activity diary day list. onCreateViewHolder inflates
 * the stats layout into a plain holder, and onBindViewHolder passes the child items of a
 * StatsListItem to the ActivityStatisticsView inside that layout. Binding casts both arguments
 * without checking them, so the holder must come from onCreateViewHolder and the item must be a
 * StatsListItem.
 */
package diary.stats.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.LayoutResources;
import app.res.strings.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter;
import velrato.android.ui.activity.presentation.widget.activity.activitystatistics.ActivityStatisticsView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDiaryDayStatsDelegateAdapter implements ViewTypeDelegateAdapter {

    /**
     * The holder has no fields of its own, so each bind looks up the statistics view again from
     * itemView.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        View view = ViewUtils.inflate(viewGroup, LayoutResources.view_holder_activity_diary_day_item_stats, false, 2);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (listItem != null) {
            ViewHolder statsViewHolder = (ViewHolder) viewHolder;
            // An item of any other ListItem class throws ClassCastException here; the child list
            // is handed to the view as it is.
            List<ListItem> list = ((StatsListItem) listItem).items;
            View view = statsViewHolder.itemView;
            Intrinsics.checkNotNull(view, "itemView");
            ((ActivityStatisticsView) view.findViewById(ViewIds.activity_statistics)).setActivityStatistics(list);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
