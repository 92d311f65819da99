package velrato.android.virtuagym.structure.domain.api.coach.note.response;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

@RunWith(RobolectricTestRunner.class)
public class MemberNoteApiResponseTest {

    @Test
    public void parsesNotesFromResult() throws Exception {
        MemberNoteApiResponse response = LoganSquare.parse(
                "{\"result\":[{\"note_id\":7,\"member_id\":42,\"timestamp\":1500000000,"
                        + "\"note_text\":\"Knee hurts\",\"note_type\":\"general\",\"deleted\":false}]}",
                MemberNoteApiResponse.class);

        MemberNoteJsonModel note = response.b().get(0);
        assertEquals(7, note.note_id);
        assertEquals(42, note.member_id);
        assertEquals("Knee hurts", note.note_text);
    }
}
