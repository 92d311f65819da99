/*
 * Checks the equipment filter screen started by ActivityNavigator.openEquipmentFilter. open()
 * builds a host activity, lets the navigator start the filter with the currently picked key, and
 * builds the filter from that intent. row() finds a laid-out row by its label, and picked() waits
 * for the filter to finish and reads the key it returned. The test stores one activity definition
 * with the dumbbell key so that equipment is listed. It expects a tap on the picked row to return
 * "all_equipment", and a tap from "all_equipment" to return the row's own key.
 */
package app.filter.equipment.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activitydefinition.ActivityDefinitionMapper;
import activity.storage.ActivityInsertOperation;
import app.navigation2.ActivityNavigator;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.ui.activity.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The equipment filter opens on the equipment picked before, returns the one tapped, and tapping the picked one again clears the filter. */
@RunWith(RobolectricTestRunner.class)
public class ItemSelectedActionTest {

    private static FilterEquipmentActivity open(String current) throws Exception {
        // The navigator needs an activity to start the filter from; the intent it starts is then
        // read from this activity's shadow.
        Activity browser = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = browser;
        navigator.openEquipmentFilter(current);
        FilterEquipmentActivity filter = Robolectric.buildActivity(FilterEquipmentActivity.class,
                shadowOf(browser).getNextStartedActivity()).setup().get();
        // Waits up to 250 passes of 20 ms for at least three rows in the adapter.
        for (int i = 0; i < 250 && filter.adapter.getItemCount() < 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView list = filter.findViewById(R.id.list);
        // Exact measure and layout create the rows as child views, which row() searches.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return filter;
    }

    private static View row(FilterEquipmentActivity filter, String name) {
        RecyclerView list = filter.findViewById(R.id.list);
        // Only rows laid out as children are searched; a missing label fails the test with the
        // name in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(ViewIds.label)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static String picked(FilterEquipmentActivity filter) throws Exception {
        for (int i = 0; i < 250 && !filter.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(filter).getResultIntent().getStringExtra("extra_equipment_key");
    }

    @Test(timeout = 60_000)
    public void theRememberedEquipmentIsCheckedAndPickingItAgainClearsTheFilter() throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 42;
        json.activityName = "Curl";
        json.type = 1;
        json.difficulty = 1;
        json.equipment = "Dumbbell";
        json.equipmentKeys = Arrays.asList("dumbbell");
        // The definition is inserted and awaited first, so the filter has the dumbbell equipment
        // to list when it opens.
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();

        FilterEquipmentActivity filter = open("dumbbell");
        assertTrue(((RadioButton) row(filter, "Dumbbell").findViewById(ViewIds.check_box)).isChecked());
        row(filter, "Dumbbell").performClick();
        assertEquals("all_equipment", picked(filter));

        filter = open("all_equipment");
        row(filter, "Dumbbell").performClick();
        assertEquals("dumbbell", picked(filter));
    }
}
