/*
 * Checks LoganSquare parsing and writing of a group: the mapped fields, an unknown object that is
 * skipped, a field missing from the input, and a round trip that keeps the id, the name and
 * joinable.
 */
package velrato.android.common.structure.domain.api.group.jsonmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class GroupJsonModelTest {

    @Test
    public void parsesGroupAndWritesItBack() throws Exception {
        // club_id arrives as a string and allowed_to_comment as 1, and they stay a string and an
        // int; the unknown key comes before avatar, so skipping it must not end reading early.
        String json = "{\"group_id\":12,\"name\":\"Runners\",\"club_id\":\"7\",\"allowed_to_comment\":1,"
                + "\"allowed_to_post\":true,\"joined\":false,\"joinable\":true,\"nr_members\":40,"
                + "\"unknown\":{\"a\":[1,2]},\"avatar\":\"a.png\"}";
        GroupJsonModel group = LoganSquare.parse(json, GroupJsonModel.class);
        assertEquals(12, group.groupId);
        assertEquals("Runners", group.name);
        assertEquals("7", group.clubId);
        assertEquals(1, group.allowedToComment);
        assertTrue(group.allowedToPost);
        assertFalse(group.joined);
        assertEquals(40, group.nrMembers);
        assertEquals("a.png", group.avatar);
        // descr does not appear in the input, so it stays null.
        assertNull(group.descr);

        GroupJsonModel again = LoganSquare.parse(LoganSquare.serialize(group), GroupJsonModel.class);
        assertEquals(12, again.groupId);
        assertEquals("Runners", again.name);
        assertTrue(again.joinable);
    }

    @Test
    public void nonObjectInputGivesNull() throws Exception {
        // A top-level array is not a group object, and parsing it gives null rather than throwing.
        assertNull(LoganSquare.parse("[1,2]", GroupJsonModel.class));
    }
}
