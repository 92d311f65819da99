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

import k1.w.c.i;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r"}, d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/stats/ActivityDiaryDayStatsDelegateAdapter;", "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "ViewHolder", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public final class ActivityDiaryDayStatsDelegateAdapter implements ViewTypeDelegateAdapter {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            i.a("parent");
            throw null;
        }
        View view = ViewUtils.inflate(viewGroup, LayoutResources.view_holder_activity_diary_day_item_stats, false, 2);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        if (viewHolder == null) {
            i.a("holder");
            throw null;
        } else if (listItem != null) {
            ViewHolder statsViewHolder = (ViewHolder) viewHolder;
            List<ListItem> list = ((StatsListItem) listItem).items;
            View view = statsViewHolder.itemView;
            i.a((Object) view, "itemView");
            ((ActivityStatisticsView) view.findViewById(ViewIds.activity_statistics)).setActivityStatistics(list);
        } else {
            i.a("item");
            throw null;
        }
    }
}
