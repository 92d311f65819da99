package app.cleanup.goals;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.structure.domain.db.goal.GoalTable;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.goal.GoalRepository;
import app.db.query.TestAppDatabase;

import h2.i;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanGoalsJobTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
        BaseApplication.instance = null;
        db.close();
    }

    @Test
    public void goalsAreDeletedAndTheirCountEmitted() {
        BaseApplication.instance = new BaseApplication("clean_goals_test", "") {
            {
                attachBaseContext(RuntimeEnvironment.getApplication());
            }

            @Override
            public String getAppName() {
                return "test";
            }
        };
        BaseApplication.preferences = new AppPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("clean_goals_test", Context.MODE_PRIVATE), "");
        db = SQLiteDatabase.create(null);
        new GoalTable().create(db);
        TestAppDatabase.install(db);
        for (long id = 1; id <= 2; id++) {
            ContentValues values = new ContentValues();
            values.put("goal_id", id);
            values.put("name", "goal " + id);
            db.insert(GoalTable.TABLE_NAME, null, values);
        }
        CleanGoalsJob job = new CleanGoalsJob();
        job.goalRepository = new GoalRepository();

        Object removed = new i<Object>(job).toBlocking().value();

        assertEquals(2L, removed);
        assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(db, GoalTable.TABLE_NAME));
    }
}
