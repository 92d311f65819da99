package app.db.helper;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.AppPreferences;
import app.core.BaseApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClubDatabaseHelperTest {

    @Test
    public void freshDatabaseHasTheTablesTheAppQueries() {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.preferences = new AppPreferences(context.getSharedPreferences("club_db_test", Context.MODE_PRIVATE), "");
        ClubDatabaseHelper helper = new ClubDatabaseHelper(context, "club_db_test.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        Set<String> tables = new HashSet<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        helper.close();

        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("plan", "habit", "goal", "notification",
                "navigation_item", "club_feature", "custom_home_screen_settings", "club_dalvomex", "member_note",
                "user_info", "coach_client", "medical_info")));
    }
}
