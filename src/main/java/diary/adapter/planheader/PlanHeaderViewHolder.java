package diary.adapter.planheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;

import app.android.common.structure.presentation.widget.recyclerview.selectable.SelectableViewHolder;
import app.res.strings.ViewIds;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\b\u0018\u00002\u00020\u00012\u00020\u0002:\u0001\u0018B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\f\u001a\u00020\rJ\b\u0010\u0012\u001a\u00020\u0011H\u0002J\b\u0010\u0013\u001a\u00020\u0011H\u0002J\b\u0010\u0014\u001a\u00020\u0011H\u0002J\b\u0010\u0015\u001a\u00020\u0011H\u0016J\b\u0010\u0016\u001a\u00020\u0011H\u0002J\b\u0010\u0017\u001a\u00020\u0011H\u0002R\u0014\u0010\b\u001a\u00020\t8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0019"}, d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planheader/PlanHeaderViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Ldigifit/android/common/structure/presentation/widget/recyclerview/selectable/SelectableViewHolder;", "itemView", "Landroid/view/View;", "listener", "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planheader/PlanHeaderViewHolder$OnPlanSelectionChangedListener;", "(Landroid/view/View;Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planheader/PlanHeaderViewHolder$OnPlanSelectionChangedListener;)V", "checkBox", "Ldigifit/android/common/structure/presentation/widget/checkbox/BrandAwareCheckBox;", "getCheckBox", "()Ldigifit/android/common/structure/presentation/widget/checkbox/BrandAwareCheckBox;", "item", "Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planheader/PlanHeaderItem;", "getListener", "()Ldigifit/android/ui/activity/presentation/screen/activity/diary/day/view/list/planheader/PlanHeaderViewHolder$OnPlanSelectionChangedListener;", "bind", "", "bindCheckbox", "bindClickListener", "bindDayName", "bindSelection", "bindTitle", "changeSelection", "OnPlanSelectionChangedListener", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public final class PlanHeaderViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {
    public PlanHeaderItem item;
    public final OnPlanSelectionChangedListener listener;

    public interface OnPlanSelectionChangedListener {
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
            checkBox.setChecked(planHeaderItem.selected);
            getCheckBox().setOnCheckedChangeListener((button, isChecked) -> changeSelection(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final BrandAwareCheckBox getCheckBox() {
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
        bindCheckbox();
    }
}
