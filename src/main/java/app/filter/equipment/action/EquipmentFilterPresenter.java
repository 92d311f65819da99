package app.filter.equipment.action;

import app.filter.equipment.data.EquipmentFilterItem;
import app.filter.equipment.data.EquipmentFilterModel;

import java.util.List;

/**
 * Presenter of the activity browser's equipment filter: keeps the selected equipment in the model
 * and mirrors it on the view. Clearing the selection goes back to "all equipment".
 */
public class EquipmentFilterPresenter {

    /** The equipment filter screen. */
    public interface View {
        String getSelectedKey();

        void setItems(List<EquipmentFilterItem> items);

        void setSelectedIndex(int index);

        void notifyDataSetChanged();

        void updateItem(String key, String name);
    }

    public EquipmentFilterModel model;
    public View view;

    public void clearSelection() {
        model.selectEquipment("all_equipment");
        view.notifyDataSetChanged();
        for (EquipmentFilterItem item : model.items) {
            if (item.isSelected()) {
                view.updateItem(item.key, item.getName());
            }
        }
    }
}
