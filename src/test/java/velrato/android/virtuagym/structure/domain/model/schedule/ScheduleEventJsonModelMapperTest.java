/*
 * Parses a schedule event JSON with LoganSquare and checks that snake_case keys map to the model's
 * fields, that an unknown nested object is skipped and that the instructor list is read. The event
 * is then serialized and parsed again to check that the instructor name and the full flag survive
 * the round trip.
 */
package velrato.android.virtuagym.structure.domain.model.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class ScheduleEventJsonModelMapperTest {

    @Test
    public void parsesClubEventWithInstructorsAndWritesItBack() throws Exception {
        // attendees and max_attendees are both 12, matching is_full; the unknown key holds an
        // object with an array, so nested content must be skipped too.
        String json = "{\"event_id\":\"e-9\",\"attendees\":12,\"max_attendees\":12,\"is_full\":true,\"unknown\":{\"a\":[1]},"
                + "\"instructors\":[{\"member_id\":7,\"name\":\"Kim\",\"profile_image_url\":\"img/7\"}]}";
        ScheduleEventJsonModel event = LoganSquare.parse(json, ScheduleEventJsonModel.class);

        assertEquals("e-9", event.getEventId());
        assertEquals(12, event.getMaxAttendees());
        assertTrue(event.getFull());
        assertEquals(1, event.getInstructors().size());
        assertEquals(7, event.getInstructors().get(0).getMemberId());
        // profileImageUrl is read as a field, with no getter.
        assertEquals("img/7", event.getInstructors().get(0).profileImageUrl);

        ScheduleEventJsonModel again = LoganSquare.parse(LoganSquare.serialize(event), ScheduleEventJsonModel.class);
        assertEquals("Kim", again.getInstructors().get(0).getName());
        assertTrue(again.getFull());
    }
}
