/*
 * Holds one equipment filter entry: its key, its display name, and a selected flag that starts
 * false and is set by EquipmentFilterModel.
 */
package app.filter.equipment.data;

import app.res.strings.StringIds;

public class EquipmentFilterItem {
    public String name;
    public String key;
    public boolean selected;

    /**
     * String resource id for the label of the all-equipment option.
     */
    public static final int allLabelResId = StringIds.activitysearch_filter_equipment_all;

    public EquipmentFilterItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
