package app.filter.equipment.model;

import app.workout.model.RxLoader;
import app.filter.equipment.data.EquipmentFilterItem;

import rx.subjects.PublishSubject;

/**
 * Holds the static bus that item clicks are pushed onto; it is shared by every list and lives as
 * long as the class.
 */
public class EquipmentFilterBus extends RxLoader {

    // Emits the equipment filter items that get clicked in the list.
    public static final PublishSubject<EquipmentFilterItem> bus = PublishSubject.create();

}
