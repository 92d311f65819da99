/*
 * Forwards a click on an equipment row by emitting that row's bound item on the shared
 * EquipmentFilterBus subject.
 */
package app.filter.equipment.click;

import android.view.View;

import app.filter.equipment.model.EquipmentFilterBus;
import app.filter.equipment.data.EquipmentFilterItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final EquipmentFilterAdapter.EquipmentItemHolder holder;

    public ItemClickListener(EquipmentFilterAdapter.EquipmentItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        EquipmentFilterAdapter.EquipmentItemHolder holder = this.holder;
        EquipmentFilterItem item = holder.item;
        // The holder's item must be bound before a click arrives; otherwise an
        // uninitialized-property exception is thrown and nothing is emitted.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // Subscribers to the bus decide what the click does; this listener only publishes it.
        EquipmentFilterBus.bus.onNext(item);
    }

}
