/*
 * Converts API group models into Group objects with GroupMapper.convertAll, then writes one into
 * an in-memory fitgroup table and reads it back with fromCursor. The test checks the conversions
 * at each step: the HTML entity in the name, the string club id and the numeric comment flag.
 */
package app.group.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;
import velrato.android.common.structure.domain.db.group.GroupTable;

/** Groups from the API are stored in the group table and read back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class GroupMapperTest {

    /**
     * Builds a minimal API model. allowedToComment is the int 1, which must come back as boolean
     * true, and clubId is passed as a string.
     */
    private static GroupJsonModel json(int id, String name, String clubId) {
        GroupJsonModel model = new GroupJsonModel();
        model.groupId = id;
        model.name = name;
        model.descr = "";
        model.language = "en";
        model.clubId = clubId;
        model.allowedToComment = 1;
        model.joined = true;
        model.nrMembers = 12;
        return model;
    }

    @Test
    public void apiGroupsSurviveTheTable() throws Exception {
        GroupMapper mapper = new GroupMapper();
        // convertAll unescapes "&amp;" to "&" in the name. The non-numeric club id "abc" yields a
        // null clubId.
        List<Group> groups = mapper.convertAll(Arrays.asList(json(3, "Run &amp; walk", "7"), json(4, "Yoga", "abc")));
        assertEquals("Run & walk", groups.get(0).name);
        assertNull(groups.get(1).clubId);

        // create(null) opens an in-memory SQLite database. GroupTable creates the fitgroup schema
        // in it, so the test touches no app database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new GroupTable().create(db);
        db.insert("fitgroup", null, mapper.toContentValues(groups.get(0)));
        Cursor cursor = db.rawQuery("select * from fitgroup", null);
        cursor.moveToFirst();
        Group stored = (Group) mapper.fromCursor(cursor);
        cursor.close();

        assertEquals(3, stored.groupId);
        // The club id stored as the string "7" reads back as Integer 7.
        assertEquals(Integer.valueOf(7), stored.clubId);
        assertEquals(12, stored.nrMembers);
        // The API's int 1 for allowedToComment and its joined flag both read back as true.
        assertTrue(stored.allowedToComment && stored.joined);
    }
}
