/*
 * Stores three notes for club 7 on a local test server: two for member 42 with different types and
 * one for member 43. It then sends ClubMemberNotesRequest for member 42 and type GENERAL and
 * checks that only the matching note comes back, with its timestamp. A second test checks the path
 * that is built when no type is given.
 */
package app.note.request;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.request.GetRequestServerTest;
import member.note.MemberNoteType;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;
import velrato.android.virtuagym.structure.domain.api.coach.note.response.MemberNoteApiResponse;

@RunWith(RobolectricTestRunner.class)
public class ClubMemberNotesRequestTest {
    private RestServer server;

    @Before
    public void start() throws Exception {
        server = TestApi.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void notesOfTheMemberAndTypeAreFetchedAndParsed() throws Exception {
        // Only note 1 matches both member 42 and type general; note 2 differs by type and note 3
        // by member.
        TestApi.call(server, "PUT", "/v1/club/7/notes/1", "{\"note_id\":1,\"member_id\":42,\"note_type\":\"general\",\"note_text\":\"Knee hurts\",\"timestamp\":1500000000}");
        TestApi.call(server, "PUT", "/v1/club/7/notes/2", "{\"note_id\":2,\"member_id\":42,\"note_type\":\"products\",\"note_text\":\"Bought 10 sessions\"}");
        TestApi.call(server, "PUT", "/v1/club/7/notes/3", "{\"note_id\":3,\"member_id\":43,\"note_type\":\"general\",\"note_text\":\"Other member\"}");

        // send returns the raw response body for the request, which is parsed below.
        String answer = GetRequestServerTest.send(new ClubMemberNotesRequest(7, 42, MemberNoteType.GENERAL));

        // b() on the parsed MemberNoteApiResponse gives the notes list; a count of 1 shows that
        // both the member filter and the type filter were applied.
        List<MemberNoteJsonModel> notes = LoganSquare.parse(answer, MemberNoteApiResponse.class).b();
        assertEquals(1, notes.size());
        assertEquals("Knee hurts", notes.get(0).note_text);
        assertEquals(1500000000L, notes.get(0).timestamp);
    }

    @Test
    public void noTypeSendsAnEmptyNoteType() {
        // A null type still sends note_type, with an empty value, and member_id follows it.
        assertEquals("club/7/notes?note_type=&member_id=42", new ClubMemberNotesRequest(7, 42, null).getPath());
    }
}
