/*
 * Runs CoachSyncTask.sync blocking against a test server and a freshly installed database. A water
 * habit stored only locally must come back with a guid and dirty 0. The server's steps habit must
 * be stored with its goal and days, leaving two rows.
 */
package app.sync.coroutine;

import app.db.query.TestAppDatabase;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.fitness.units.Timestamp;
import app.habits.sync.HabitMapper;

import habit.domain.db.HabitTable;
import habits.domain.progress.Habit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.AppFeatures;

/** The sync service's coach clients task runs the habits sync: it sends new habits and stores the server's. */
@RunWith(RobolectricTestRunner.class)
public class CoachSyncTaskTest {
    /**
     * Installed when the test instance is built, before setUp; tearDown uninstalls it after each
     * test.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.standIn();
        Context app = RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient();
    }

    @After
    public void tearDown() {
        app.db.query.TestAppDatabase.uninstall();
        server.stop();
    }

    @Test(timeout = 60_000)
    public void habitsSyncSendsANewHabitAndStoresTheServersHabits() throws Exception {
        Timestamp created = Timestamp.fromSeconds(1700000000);
        // A water habit with goal 8 on every preferred day, stored locally before any sync, so the
        // sync has it to send.
        db.insert(HabitTable.TABLE_NAME, null, new HabitMapper().toContentValues(new Habit(null, null, 0, "water", true, 8f,
                Habit.HabitPreferredDay.Companion.getALL(), created, created, created, created, true)));
        // The server's habit for club 1, user 0, with goal 9000 and days 2,3, which the sync must
        // download.
        TestApi.call(server, "POST", "/api/v1/club/1/user/0/habit", "{\"habit_type\":\"steps\",\"preferred_days\":\"2,3\",\"daily_goal\":9000,"
                + "\"enabled\":1,\"reminder_enabled\":0,\"timestamp_start\":1700000000}");
        CoachSyncTask task = new CoachSyncTask();
        // The task is built with new, so its features field is set by hand.
        task.appFeatures = new AppFeatures();

        task.sync().toBlocking().value();

        assertEquals(1, DatabaseUtils.queryNumEntries(db, HabitTable.TABLE_NAME, "type = 'water' AND guid IS NOT NULL AND dirty = 0"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, HabitTable.TABLE_NAME, "type = 'steps' AND amount = 9000 AND preferred_days = '2,3'"));
        // Two rows means the sent habit was updated in place, not stored a second time.
        assertEquals(2, DatabaseUtils.queryNumEntries(db, HabitTable.TABLE_NAME));
    }
}
