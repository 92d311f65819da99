/*
 * Checks that ClearClubMembers, run against a fresh test database, deletes every row of
 * club_dalvomex and emits the number deleted.
 */
package app.sync.club;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.TestAppDatabase;

import club.dalvomex.db.ClubMember;
import club.dalvomex.db.ClubMemberMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clearing the club members deletes every stored membership and reports how many went. */
@RunWith(RobolectricTestRunner.class)
public class ClearClubMembersTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Each test gets a newly installed database, and tearDown removes it, so rows never carry
        // into the next test.
        db = TestAppDatabase.install();
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    @Test
    public void deletesAllMembers() {
        ClubMemberMapper mapper = new ClubMemberMapper();
        db.insert("club_dalvomex", null, mapper.toContentValues(new ClubMember(1L, 10L, 5L, null, "ext-1", "m-1")));
        // With two rows inserted, the emitted count must be 2 and the table empty afterwards.
        db.insert("club_dalvomex", null, mapper.toContentValues(new ClubMember(1L, 11L, 6L, 2L, "ext-2", "m-2")));

        Object deleted = new ClearClubMembers().execute().toBlocking().value();

        assertEquals(2, deleted);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "club_dalvomex"));
    }
}
