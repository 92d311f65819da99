/*
 * Checks that ClubRepository.insertClubs writes a club into the Application's database and reports
 * one insert.
 */
package app.db.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.club.Club;
import app.db.query.TestAppDatabase;

/**
 * The Virtuagym Application provides the Virtuagym.database that TestAppDatabase.install() opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClubRepositoryTest {

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /** The clubs handed to insertClubs are stored in the club table. */
    @Test
    public void insertedClubsAreStored() {
        SQLiteDatabase db = TestAppDatabase.install();
        // Only a few fields matter below: id 7 and name "Gym". The rest are nulls, zeros, false
        // and placeholder text.
        Club club = new Club(7, null, "gym", "Gym", null, null, null, null, null, "gym.example", null, 0, 0, 0, null, "app.gym", "ios.gym",
                null, null, "NL", null, "Main street", null, null, null, null, null, "0,0", 0, "Main street", "nl", null, 0, null, null, false, false, null);

        // Blocks on the insert. It emits 1 for the one club handed in, then the row is read back
        // by id 7.
        assertEquals(Integer.valueOf(1), new ClubRepository().insertClubs(Arrays.asList(club)).toBlocking().value());
        try (Cursor row = db.rawQuery("SELECT name FROM club WHERE id = 7", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Gym", row.getString(0));
        }
    }
}
