package diary.adapter.planfooter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.LayoutResources;
import app.res.strings.ViewIds;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.common.structure.presentation.adapter.ItemDelegate;
import app.android.common.structure.presentation.adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegate for the plan footer row; every footer holder it creates shares the one listener passed
 * in here.
 */
public final class PlanFooterDelegate implements ItemDelegate {
    public final PlanFooterViewHolder.OnPlayPlanClickedListener listener;

    public PlanFooterDelegate(PlanFooterViewHolder.OnPlayPlanClickedListener listener) {
        if (listener != null) {
            this.listener = listener;
        } else {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        if (parent != null) {
            View view = ViewUtils.inflateWithDefault(parent, LayoutResources.view_holder_activity_diary_day_item_plan_footer, false, 2);
            // The holder keeps the listener, and the click listener set at bind time reads it back
            // from the holder.
            return new PlanFooterViewHolder(view, listener);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    /**
     * Holder and item must be a PlanFooterViewHolder and a PlanFooterItem, or the casts throw.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        } else {
            PlanFooterViewHolder planFooterViewHolder = (PlanFooterViewHolder) holder;
            PlanFooterItem planFooterItem = (PlanFooterItem) item;
            RelativeLayout button = (RelativeLayout) planFooterViewHolder.itemView.findViewById(ViewIds.button);
            // A fresh click listener is set on every bind, so a recycled holder reports the item
            // it currently shows rather than an earlier one.
            button.setOnClickListener(new PlanFooterClickListener(planFooterViewHolder, planFooterItem));
        }
    }
}
