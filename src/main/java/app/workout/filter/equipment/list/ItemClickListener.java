package app.workout.filter.equipment.list;

import android.view.View;
import android.widget.CheckBox;

import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;

import k1.w.c.i;

/**
 * A tap anywhere on the row flips the check box, which fires ItemCheckedListener and so updates
 * the item.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final EquipmentViewHolder holder;

    public ItemClickListener(EquipmentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        i.a(itemView, "itemView");
        CheckBox checkBox = (BrandAwareCheckBox) itemView.findViewById(ViewIds.check_box);
        i.a(checkBox, "itemView.check_box");
        View itemView2 = this.holder.itemView;
        i.a(itemView2, "itemView");
        CheckBox checkBox2 = (BrandAwareCheckBox) itemView2.findViewById(ViewIds.check_box);
        i.a(checkBox2, "itemView.check_box");
        // Inverts the current state: an unchecked box becomes checked and the reverse.
        checkBox.setChecked(!checkBox2.isChecked());
    }
}
