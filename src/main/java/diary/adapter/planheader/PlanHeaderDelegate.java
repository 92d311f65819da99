/*
 * Creates and binds plan header rows. createViewHolder inflates the header layout and wraps it
 * with this delegate's selection listener. bindViewHolder stores the item on the holder first,
 * because the click handling, the title, the day name and the checkbox all read it back from
 * holder.item. Both the root click and the checkbox lead to PlanHeaderViewHolder.changeSelection,
 * which flips the item's selected flag and reports the item. Null holders or items are rejected
 * before any cast.
 */
package diary.adapter.planheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.LayoutResources;
import app.res.strings.ViewIds;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.common.structure.presentation.adapter.ItemDelegate;
import app.android.common.structure.presentation.adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlanHeaderDelegate implements ItemDelegate {
    public final PlanHeaderViewHolder.OnPlanSelectionChangedListener listener;

    public PlanHeaderDelegate(PlanHeaderViewHolder.OnPlanSelectionChangedListener onPlanSelectionChangedListener) {
        if (onPlanSelectionChangedListener != null) {
            this.listener = onPlanSelectionChangedListener;
        } else {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            View view = ViewUtils.inflate(viewGroup, LayoutResources.view_holder_activity_diary_day_item_plan_header, false, 2);
            // Every header holder created here shares the same listener instance.
            return new PlanHeaderViewHolder(view, listener);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        } else {
            PlanHeaderViewHolder planHeaderViewHolder = (PlanHeaderViewHolder) viewHolder;
            PlanHeaderItem planHeaderItem = (PlanHeaderItem) listItem;
            // This must come first, because every later step, bindCheckbox included, reads
            // holder.item; since the item was just set to a non-null value, the uninitialized-item
            // branches below are not taken here.
            planHeaderViewHolder.item = planHeaderItem;
            ConstraintLayout root = (ConstraintLayout) planHeaderViewHolder.itemView.findViewById(ViewIds.root);
            // A new listener is attached on each bind; it holds the holder, not the item, so it
            // works with whichever item is bound when the click happens.
            root.setOnClickListener(new PlanHeaderClickListener(planHeaderViewHolder));
            TextView title = (TextView) planHeaderViewHolder.itemView.findViewById(ViewIds.title);
            // checkExpressionValueIsNotNull throws if the inflated layout has no view with the
            // title id.
            Intrinsics.checkExpressionValueIsNotNull(title, "itemView.title");
            PlanHeaderItem planHeaderItem2 = planHeaderViewHolder.item;
            if (planHeaderItem2 != null) {
                title.setText(planHeaderItem2.title);
                PlanHeaderItem planHeaderItem3 = planHeaderViewHolder.item;
                if (planHeaderItem3 != null) {
                    CharSequence dayName = planHeaderItem3.getDayName();
                    // The day name view is only shown when the plan has a day name
                    if (!(dayName == null || dayName.length() == 0)) {
                        TextView day_name = (TextView) planHeaderViewHolder.itemView.findViewById(ViewIds.day_name);
                        Intrinsics.checkExpressionValueIsNotNull(day_name, "itemView.day_name");
                        ViewUtils.show(day_name);
                        TextView day_name2 = (TextView) planHeaderViewHolder.itemView.findViewById(ViewIds.day_name);
                        Intrinsics.checkExpressionValueIsNotNull(day_name2, "itemView.day_name");
                        PlanHeaderItem planHeaderItem4 = planHeaderViewHolder.item;
                        if (planHeaderItem4 != null) {
                            day_name2.setText(planHeaderItem4.getDayName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                    } else {
                        // A null or zero-length day name lands here: clearing the text and setting
                        // GONE ensures a recycled row shows no day name left over from an earlier
                        // plan, and the hidden view takes no space.
                        TextView day_name = (TextView) planHeaderViewHolder.itemView.findViewById(ViewIds.day_name);
                        Intrinsics.checkExpressionValueIsNotNull(day_name, "itemView.day_name");
                        day_name.setText(null);
                        day_name.setVisibility(View.GONE);
                    }
                    // The checkbox is bound last, once holder.item is set; bindCheckbox restores
                    // the checked state without firing a toggle.
                    planHeaderViewHolder.bindCheckbox();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }
}
