package app.filter.equipment.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.filter.equipment.data.EquipmentFilterItem;
import app.filter.equipment.data.EquipmentFilterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemSelectedActionTest {
    private final List<String> shown = new ArrayList<>();
    private int selectedIndex = -1;

    private EquipmentFilterPresenter presenter() {
        EquipmentFilterPresenter presenter = new EquipmentFilterPresenter();
        presenter.model = new EquipmentFilterModel();
        presenter.view = new EquipmentFilterPresenter.View() {
            public String getSelectedKey() { return "dumbbell"; }
            public void setItems(List<EquipmentFilterItem> items) { }
            public void setSelectedIndex(int index) { selectedIndex = index; }
            public void notifyDataSetChanged() { }
            public void updateItem(String key, String name) { shown.add(key + "=" + name); }
        };
        return presenter;
    }

    @Test
    public void loadedItemsShowTheRememberedEquipmentAndPickingItAgainClearsTheFilter() {
        EquipmentFilterPresenter presenter = presenter();
        List<EquipmentFilterItem> items = Arrays.asList(new EquipmentFilterItem("all_equipment", "All"),
                new EquipmentFilterItem("without_equipment", "None"), new EquipmentFilterItem("dumbbell", "Dumbbell"));
        new ItemsLoadedAction<>(presenter).call(presenter.model.setItems(items));
        assertEquals(2, selectedIndex);

        new ItemSelectedAction<>(presenter).call(items.get(1));
        assertEquals("without_equipment", presenter.model.selectedKey);
        new ItemSelectedAction<>(presenter).call(items.get(1));
        assertEquals("all_equipment", presenter.model.selectedKey);
        assertTrue(items.get(0).isSelected());
        assertEquals(Arrays.asList("without_equipment=None", "all_equipment=All"), shown);
    }
}
