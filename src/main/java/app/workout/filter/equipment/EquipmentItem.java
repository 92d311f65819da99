package app.workout.filter.equipment;

import app.filter.equipment.data.EquipmentFilterItem;

/** A row of the workout equipment filter: the equipment filter item (key, shown name, selected flag). */
public class EquipmentItem extends EquipmentFilterItem {
    public EquipmentItem(String key, String name) {
        super(key, name);
    }
}
