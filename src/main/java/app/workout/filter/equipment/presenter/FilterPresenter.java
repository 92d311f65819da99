package app.workout.filter.equipment.presenter;

import app.workout.filter.equipment.EquipmentItem;
import app.workout.filter.equipment.list.FilterView;

import java.util.ArrayList;
import java.util.List;

/** The workout filter screen's presenter: the view it drives and the equipment items it shows. */
public final class FilterPresenter {
    public FilterView view;
    public List<EquipmentItem> items = new ArrayList<>();
}
