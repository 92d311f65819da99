/*
 * Handles an emitted equipment item as a toggle. If the item's key is already the selected key,
 * the presenter clears the selection. Otherwise the model selects the new key, the list is
 * redrawn, and the view gets the key and name.
 */
package app.filter.equipment.action;

import app.filter.equipment.data.EquipmentFilterItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectedAction<T> implements rx.functions.Action1 {

    public final EquipmentFilterPresenter presenter;

    public ItemSelectedAction(EquipmentFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object item2) {
        EquipmentFilterPresenter presenter = this.presenter;
        EquipmentFilterItem item = (EquipmentFilterItem) item2;
        // A null item throws here, before any selection state changes.
        Intrinsics.checkNotNull(item, "item");
        // Clicking the already selected item resets the selection.
        if (Intrinsics.areEqual((Object) presenter.model.selectedKey, (Object) item.key)) {
            presenter.clearSelection();
        } else {
            // Updates each item's selected flag before the redraw, so notifyDataSetChanged shows
            // the new marks.
            presenter.model.selectEquipment(item.key);

            presenter.view.notifyDataSetChanged();

            presenter.view.updateItem(item.key, item.getName());
        }
    }
}
