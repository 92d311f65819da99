/*
 * Keeps the equipment filter list and the current selected key. Selecting a key marks each item as
 * selected only when its key equals that key and unmarks all other items.
 */
package app.filter.equipment.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EquipmentFilterModel {

    public FilterViewState viewState;
    public List<EquipmentFilterItem> items = new ArrayList<>();
    /**
     * Starts at all_equipment, so the unfiltered option is current until something else is chosen.
     */
    public String selectedKey = "all_equipment";

    public List setItems(List items) {
        this.items = items;
        return items;
    }


    /**
     * The two special keys are compared with TextUtils.equals, while other keys use
     * item.key.equals, so a null item key throws there. Example: selecting "kettlebell" marks only
     * the items keyed kettlebell and stores that key; a null key marks nothing and stores null.
     */
    public void selectEquipment(String key) {
        if (TextUtils.equals("without_equipment", key)) {

            for (EquipmentFilterItem item : items) {
                item.selected = TextUtils.equals("without_equipment", item.key);
            }
            this.selectedKey = "without_equipment";

        } else if (TextUtils.equals("all_equipment", key)) {

            for (EquipmentFilterItem item : items) {
                item.selected = TextUtils.equals("all_equipment", item.key);
            }

            this.selectedKey = "all_equipment";
        } else {
            for (EquipmentFilterItem item : items) {
                item.selected = item.key.equals(key);
            }

            this.selectedKey = key;
        }
    }
}
