/*
 * Parses a member note from JSON with LoganSquare and maps it with MemberNoteMapper.convertAll,
 * checking the time unit conversion, the club id taken from preferences, the sender's name and the
 * deleted flag.
 */
package member.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import app.core.BaseApplication;
import velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel.MemberNoteJsonModel;

import com.bluelinelabs.logansquare.LoganSquare;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberNoteMapperTest {

    @Test
    public void downloadedNotesBelongToThePrimaryClubAndStartClean() throws Exception {
        // The JSON carries no club, so the 12 expected in note.clubId can only come from this
        // "profile.primary_club" preference.
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 12L).apply();
        // The JSON timestamp is 1500000000, a count of seconds.
        MemberNoteJsonModel json = LoganSquare.parse("{\"note_id\":4,\"member_id\":9,\"timestamp\":1500000000,"
                + "\"note_text\":\"Knee ok\",\"note_type\":\"general\",\"from_user_id\":2,"
                + "\"from_user_name\":\"Coach\",\"deleted\":false}", MemberNoteJsonModel.class);

        List<MemberNote> notes = new MemberNoteMapper().convertAll(Collections.singletonList(json));

        MemberNote note = notes.get(0);
        // The mapper turns seconds into milliseconds: 1500000000 × 1000 = 1500000000000.
        assertEquals(1_500_000_000_000L, note.timestamp.getMillis());
        assertEquals(12L, note.clubId);
        assertEquals("Coach", note.fromUserName);
        assertFalse(note.deleted);
    }
}
