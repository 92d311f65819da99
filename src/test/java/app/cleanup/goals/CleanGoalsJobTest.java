/*
 * Inserts two goals into a fresh test database, runs the goal clean-up job and checks what it
 * reports and what is left. The job must emit the number of rows it deleted, and the goal table
 * must be empty afterwards.
 */
package app.cleanup.goals;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.structure.domain.db.goal.GoalTable;
import app.db.goal.GoalRepository;
import app.db.query.TestAppDatabase;

import h2.i;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanGoalsJobTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    @Test
    public void goalsAreDeletedAndTheirCountEmitted() {
        // Installed inside the test, unlike the field initialisers in other tests, and uninstalled
        // in tearDown.
        db = TestAppDatabase.install();
        // Two goals, ids 1 and 2, so the expected count is 2.
        for (long id = 1; id <= 2; id++) {
            ContentValues values = new ContentValues();
            values.put("goal_id", id);
            values.put("name", "goal " + id);
            db.insert(GoalTable.TABLE_NAME, null, values);
        }
        CleanGoalsJob job = new CleanGoalsJob();
        // The repository is created directly and assigned; the job uses it for the deletion.
        job.goalRepository = new GoalRepository();

        Object removed = new i<Object>(job).toBlocking().value();

        // Compared as objects: 2L boxes to Long, so an Integer 2 from the job would not be equal.
        assertEquals(2L, removed);
        // No goal rows remain after the job.
        assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(db, GoalTable.TABLE_NAME));
    }
}
