/*
 * Checks the Application's database helper in two ways. The first test maps a JSON activity
 * definition into an ActivityDefinition, inserts it through ActivityInsertOperation, and reads it
 * back through ActivityDefQuery. The upgrade tests open a ClubDatabaseHelper on a separate file
 * and drop the tables of later versions. They then set an older version number, close the helper
 * and open a new one, so the helper's upgrade path runs on reopening. They then check the
 * resulting version, tables and converted columns.
 */
package app.db.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import activity.storage.ActivityInsertOperation;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.ActivityDefinitionMapper;
import app.db.activitydefinition.ActivityDefQuery;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.Virtuagym;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClubDatabaseHelperTest {

    /** The Application opens its database; a definition stored there reads back with met, order, pro flag and default reps. */
    @Test
    public void applicationDatabaseStoresAnActivityDefinition() throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        // The JSON model's fields are set directly. pro 1 is expected to read back as true, and
        // reps as defReps.
        json.activityDefinitionId = 42;
        json.activityName = "Rowing";
        json.type = 0;
        json.difficulty = 2;
        json.met = 7.5f;
        json.order = 3;
        json.pro = 1;
        json.reps = Arrays.asList(12, 10);
        ActivityDefinition stored = new ActivityDefinitionMapper().fromJsonModel(json);
        // execute() emits the number of definitions inserted, here 1.
        assertEquals(Integer.valueOf(1), new ActivityInsertOperation(Arrays.asList(stored)).execute().toBlocking().value());

        ActivityDefQuery query = new ActivityDefQuery();
        query.mapper = new ActivityDefinitionMapper();
        ActivityDefinition read = query.getActivityDefById(42).toBlocking().value();

        assertTrue(Virtuagym.database.getReadableDatabase().isOpen());
        assertEquals("Rowing", read.name);
        assertEquals(7.5f, read.met, 0f);
        assertEquals(3, read.order);
        assertTrue(read.pro);
        assertEquals(Arrays.asList(12, 10), read.defReps);
    }

    /** A database of version 80 (before the club members, home screen, habit and goal tables) upgrades to the current one. */
    @Test
    public void version80DatabaseUpgrades() {
        // A separate file name keeps this schema change away from the Application's own database.
        // The first open creates the file at the current schema.
        ClubDatabaseHelper old = new ClubDatabaseHelper(RuntimeEnvironment.getApplication(), "old.db");
        SQLiteDatabase db = old.getWritableDatabase();
        // Dropping these tables, which later versions add, makes the file look like an older one.
        for (String table : new String[]{"club_dalvomex", "custom_home_screen_settings", "habit", "goal"}) {
            db.execSQL("drop table " + table);
        }
        // The stored version must be set before close. The next helper sees 80 and runs every
        // upgrade step from 80 onward.
        db.setVersion(80);
        old.close();

        SQLiteDatabase upgraded = new ClubDatabaseHelper(RuntimeEnvironment.getApplication(), "old.db").getWritableDatabase();

        // 107 is the version the helper upgrades to.
        assertEquals(107, upgraded.getVersion());
        // club_feature and user_info are never dropped. A count of 6 therefore means all four
        // dropped tables were created again by the upgrade.
        try (Cursor tables = upgraded.rawQuery("select count(*) from sqlite_master where type = 'table' and name in"
                + " ('club_dalvomex', 'club_feature', 'custom_home_screen_settings', 'habit', 'goal', 'user_info')", null)) {
            tables.moveToFirst();
            assertEquals(6, tables.getInt(0));
        }
    }

    /** A version 75 database's rest period becomes one rest per set, comma-separated, in version 76. */
    @Test
    public void version76KeepsOneRestPerSet() {
        ClubDatabaseHelper old = new ClubDatabaseHelper(RuntimeEnvironment.getApplication(), "v75.db");
        SQLiteDatabase db = old.getWritableDatabase();
        // For a version 75 file, food_plan is dropped as well.
        for (String table : new String[]{"club_dalvomex", "custom_home_screen_settings", "habit", "goal", "food_plan"}) {
            db.execSQL("drop table " + table);
        }
        // The column is added here because the version 75 rest data must exist for the upgrade to
        // convert. An old single rest of 30 goes into actinst, and 45 into activitydef.
        db.execSQL("alter table actinst add column inst_rest_period integer");
        db.execSQL("insert into actinst (actdefid, modified, set_type, linked_to_next_in_order, inst_rest_period) values (1, 0, 0, 0, 30)");
        db.execSQL("alter table activitydef add column rest_period integer");
        db.execSQL("insert into activitydef (actdefid, name, name_safe, activitytype, difficulty, def_set_type, rest_period) values (1, 'Row', 'Row', 0, 0, 0, 45)");
        // Version 75 makes the upgrade run the step to 76, which turns one rest period into one
        // rest per set.
        db.setVersion(75);
        old.close();

        SQLiteDatabase upgraded = new ClubDatabaseHelper(RuntimeEnvironment.getApplication(), "v75.db").getWritableDatabase();

        try (Cursor rests = upgraded.rawQuery("select (select rests_after_sets from actinst), (select def_rests_after_sets from activitydef)", null)) {
            rests.moveToFirst();
            // Each single rest becomes five comma-separated copies: 30 becomes "30,30,30,30,30"
            // and 45 becomes "45,45,45,45,45".
            assertEquals("30,30,30,30,30", rests.getString(0));
            assertEquals("45,45,45,45,45", rests.getString(1));
        }
    }
}
