/*
 * Holds a plan header row and its bound item, and keeps the row's checkbox in step with the item's
 * selected flag. The delegate sets item before calling bindCheckbox, and any method here that
 * reads item while it is still null throws UninitializedPropertyAccessException. Both the checkbox
 * listener and the row click listener lead to changeSelection, which flips the flag and passes the
 * item to the listener. bindSelection lets selectable-list code re-sync the checkbox through the
 * same path.
 */
package diary.adapter.planheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;

import app.android.common.structure.presentation.widget.recyclerview.selectable.SelectableViewHolder;
import app.res.strings.ViewIds;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class PlanHeaderViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {
    /**
     * Null until the first bind; PlanHeaderDelegate.bindViewHolder assigns it.
     */
    public PlanHeaderItem item;
    public final OnPlanSelectionChangedListener listener;

    public interface OnPlanSelectionChangedListener {
        /**
         * Called after each toggle, with the item already holding its new selected value.
         */
        void showActivityDetails(PlanHeaderItem planHeaderItem);
    }

    public PlanHeaderViewHolder(View view, OnPlanSelectionChangedListener onPlanSelectionChangedListener) {
        super(checkArguments(view, onPlanSelectionChangedListener));
        this.listener = onPlanSelectionChangedListener;
    }

    // Runs the parameter null checks before the view reaches the superclass constructor
    private static View checkArguments(View view, OnPlanSelectionChangedListener onPlanSelectionChangedListener) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        } else if (onPlanSelectionChangedListener == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
        return view;
    }

    public final void bindCheckbox() {
        // Detach the listener first so restoring the state does not count as a user toggle
        getCheckBox().setOnCheckedChangeListener(null);
        BrandAwareCheckBox checkBox = getCheckBox();
        PlanHeaderItem planHeaderItem = this.item;
        if (planHeaderItem != null) {
            // The checkbox is set from the item while no listener is attached, so this does not
            // flip the flag.
            checkBox.setChecked(planHeaderItem.selected);
            // The lambda ignores isChecked and flips item.selected instead. The two stay in step
            // only because the checkbox was just set from the item: for example, with selected
            // false the box is unchecked, and a tap checks it while changeSelection sets selected
            // to true.
            getCheckBox().setOnCheckedChangeListener((button, isChecked) -> changeSelection(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final BrandAwareCheckBox getCheckBox() {
        // The view is looked up by id on each call; the check throws if the layout has no checkbox
        // view.
        BrandAwareCheckBox checkbox = (BrandAwareCheckBox) this.itemView.findViewById(ViewIds.checkbox);
        Intrinsics.checkExpressionValueIsNotNull(checkbox, "itemView.checkbox");
        return checkbox;
    }

    // Toggles the item's selection and reports the item to the listener
    public static final void changeSelection(PlanHeaderViewHolder viewHolder) {
        PlanHeaderItem planHeaderItem = viewHolder.item;
        if (planHeaderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // The flag is flipped before the listener call, so the listener sees the new value.
        planHeaderItem.setSelected(!planHeaderItem.getSelected());
        OnPlanSelectionChangedListener listener = viewHolder.listener;
        PlanHeaderItem planHeaderItem2 = viewHolder.item;
        if (planHeaderItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        listener.showActivityDetails(planHeaderItem2);
    }

    @Override
    public void bindSelection() {
        // Re-applies the checkbox state from the current item, using the same detach, set and
        // reattach sequence.
        bindCheckbox();
    }
}
