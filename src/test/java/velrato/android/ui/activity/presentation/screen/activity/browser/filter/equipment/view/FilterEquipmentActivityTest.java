package velrato.android.ui.activity.presentation.screen.activity.browser.filter.equipment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.db.activitydefinition.ActivityDefinitionTable;
import app.di.activity.AppComponent;
import app.filter.equipment.data.EquipmentFilterItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The equipment filter lists the stored definitions' equipment and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class FilterEquipmentActivityTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        db.close();
    }

    private void storeEquipment(long definitionId, String names, String keys) {
        ContentValues values = new ContentValues();
        values.put("actdefid", definitionId);
        values.put("name", "x");
        values.put("name_safe", "x");
        values.put("activitytype", 1);
        values.put("difficulty", 0);
        values.put("def_set_type", 0);
        values.put("equipment", names);
        values.put("equipment_keys", keys);
        db.insert(ActivityDefinitionTable.INSTANCE.getTableName(), null, values);
    }

    @Test
    public void listsTheStoredEquipmentAndReturnsTheOneTapped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new ActivityDefinitionTable().create(db);
        storeEquipment(1L, "Kettlebell, Dumbbell", "kettlebell,dumbbell");
        storeEquipment(2L, "Barbell", "barbell");
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == SQLiteDatabase.class ? db : method.getReturnType() == Context.class ? context : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> app));

        FilterEquipmentActivity screen = Robolectric.buildActivity(FilterEquipmentActivity.class,
                FilterEquipmentActivity.Companion.createIntent(context, "barbell")).setup().get();
        for (int i = 0; i < 300 && screen.adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> keys = new ArrayList<>();
        for (EquipmentFilterItem item : screen.adapter.items) {
            keys.add(item.key);
        }
        assertEquals("[all_equipment, without_equipment, barbell, dumbbell, kettlebell]", keys.toString());
        assertTrue(screen.adapter.items.get(2).isSelected());

        RecyclerView list = screen.findViewById(velrato.android.virtuagym.pro.ryu.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("dumbbell", shadowOf(screen).getResultIntent().getStringExtra("extra_equipment_key"));
        assertTrue(screen.isFinishing());
    }
}
