package app.diary.overview.list;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.virtuagym.pro.ryu.R;

import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.diary.items.DiaryMonthDividerItem;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/* Adapter for the month divider. Example: "September", or "July 2018" when the month is not in the current year.
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005¢\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016¨\u0006\r"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/view/list/DiaryMonthDividerDelegateAdapter;", "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "ViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class DiaryMonthDividerDelegateAdapter implements ItemDelegate {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public DiaryMonthDividerItem item;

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
        View view = ViewUtils.inflate(viewGroup, R.layout.view_holder_diary_month_divider, false, 2);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.item = (DiaryMonthDividerItem) listItem;
        Timestamp timestamp = holder.item.timestamp;
        String month = DateUtils.getMonthString(timestamp.getMonth(timestamp), 10);
        if (!holder.item.timestamp.isCurrentYear()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(month);
            sb2.append(' ');
            sb2.append(holder.item.timestamp.getYear());
            month = sb2.toString();
        }
        TextView textView = (TextView) holder.itemView.findViewById(ViewIds.month);
        Intrinsics.checkNotNull(textView, "itemView.month");
        textView.setText(month);
    }
}
