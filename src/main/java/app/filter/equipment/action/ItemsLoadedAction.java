/*
 * Handles a freshly loaded equipment list. It re-applies the view's selected key to the presenter
 * model and hands the list to the view. It then passes the view the index of the first model item
 * marked as selected.
 */
package app.filter.equipment.action;

import app.filter.equipment.data.EquipmentFilterItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsLoadedAction<T> implements rx.functions.Action1 {

    public final EquipmentFilterPresenter presenter;

    public ItemsLoadedAction(EquipmentFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object items) {
        EquipmentFilterPresenter presenter = this.presenter;
        List items2 = (List) items;
        Intrinsics.checkNotNull(items2, "items");
        // The key comes from the view, so a selection made earlier is kept across reloads.
        presenter.model.selectEquipment(presenter.view.getSelectedKey());

        presenter.view.setItems(items2);

        // Stays at 0 when no model item is selected, for example with an empty list or a key that
        // matches nothing.
        int selectedIndex = 0;

        for (int i = 0; i < presenter.model.items.size(); i++) {
            EquipmentFilterItem equipmentFilterItem = presenter.model.items.get(i);
            if (equipmentFilterItem.isSelected()) {
                selectedIndex = i;
                break;
            }
        }

        presenter.view.setSelectedIndex(selectedIndex);
    }
}
