/*
 * Copies a checkbox's checked state into the EquipmentItem bound to the holder. It reads
 * holder.item on each change instead of capturing it, so after the holder is rebound it writes to
 * the new item.
 */
package app.workout.filter.equipment.list;

import android.widget.CompoundButton;

import app.workout.filter.equipment.EquipmentItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EquipmentViewHolder holder;

    public ItemCheckedListener(EquipmentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EquipmentItem equipmentItem = this.holder.item;
        // If the holder was never bound, this throws UninitializedPropertyAccessException naming
        // "mItem" instead of writing anywhere.
        if (equipmentItem != null) {
            equipmentItem.selected = z;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
    }
}
