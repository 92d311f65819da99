/*
 * Checks that ClubMemberLoader's cleanup, run on the app database, deletes both stored
 * memberships, reports 2 and removes the stored member permissions.
 */
package app.sync.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.database.clubmember.ClubMemberDataSource;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The club member cleanup removes the stored memberships and the member's permissions. */
@RunWith(RobolectricTestRunner.class)
public class ClubMemberLoaderTest {

    @Test
    public void membershipsAndPermissionsAreCleared() throws Exception {
        SQLiteDatabase db = velrato.android.virtuagym.Virtuagym.database.getWritableDatabase();
        SharedPreferences prefs = app.core.BaseApplication.preferences.prefs;
        // commit writes synchronously, so the permission set is present before the cleanup runs.
        prefs.edit().putStringSet("member.permissions", Collections.singleton("checkin")).commit();
        db.execSQL("INSERT INTO club_dalvomex (user_id, member_id, club_id) VALUES (12, 42, 7), (12, 43, 8)");
        ClubMemberLoader cleanup = new ClubMemberLoader();
        // The loader is built with new, so its data source field is set here before use.
        cleanup.dataMapper = new ClubMemberDataSource();

        // The cleanup's result, taken blocking, must be 2L, one for each row inserted for user 12.
        assertEquals(2L, new h2.i<Object>(cleanup).toBlocking().value());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "club_dalvomex"));
        assertFalse(prefs.contains("member.permissions"));
    }
}
