/*
 * Makes a tap on an equipment row flip that row's checkbox, so the whole row acts as the toggle.
 */
package app.workout.filter.equipment.list;

import android.view.View;
import android.widget.CheckBox;

import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final EquipmentViewHolder holder;

    public ItemClickListener(EquipmentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        Intrinsics.checkNotNull(itemView, "itemView");
        // Both lookups return the same checkbox; setting it to the negation of its current state
        // flips it, e.g. unchecked becomes checked. That change fires the checkbox's own listener,
        // which is how ItemCheckedListener then sets item.selected to true.
        CheckBox checkBox = (BrandAwareCheckBox) itemView.findViewById(ViewIds.check_box);
        Intrinsics.checkNotNull(checkBox, "itemView.check_box");
        View itemView2 = this.holder.itemView;
        Intrinsics.checkNotNull(itemView2, "itemView");
        CheckBox checkBox2 = (BrandAwareCheckBox) itemView2.findViewById(ViewIds.check_box);
        Intrinsics.checkNotNull(checkBox2, "itemView.check_box");
        checkBox.setChecked(!checkBox2.isChecked());
    }
}
