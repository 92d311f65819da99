/*
 * Delegate for workout cards in the compact list: it inflates the preview layout at a fixed
 * fraction of the list width and forwards binding to WorkoutItemViewHolder.bind.
 */
package app.workout.compact;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter;
import velrato.android.virtuagym.pro.ryu.R;
import app.plan.items.PlanItem;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutItemDelegateAdapter implements ViewTypeDelegateAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        View view = ViewUtils.inflate(parent, R.layout.view_holder_workout_preview_item_layout, false, 2);

        // Card width is 72.5% of the parent's measured width, truncated to int, e.g. 1080 px gives
        // 783; an unmeasured parent reports 0, giving 0.
        float width = parent.getMeasuredWidth() * 0.725F;
        view.getLayoutParams().width = (int)width;

        return new WorkoutItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }

        // The casts assume this delegate only receives its own holders and PlanItem items; any
        // other type throws ClassCastException.
        WorkoutItemViewHolder viewHolder = (WorkoutItemViewHolder)holder;
        viewHolder.bind((PlanItem)item);
    }
}
