/*
 * Builds credit bodies for a member and reads their JSON fields back. It checks how whitespace
 * notes become empty, how a date becomes a year-month-day string and that a missing date leaves
 * the key out. It also checks that two bodies built from the same values get different client ids.
 */
package app.club.credit.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.fitness.units.Timestamp;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClubMemberCreditBodyTest {

    @Test
    public void creditBodyCarriesDateAndBlankNote() throws Exception {
        Calendar day = Calendar.getInstance();
        // Noon in the local zone keeps the formatted day from shifting across midnight.
        day.set(2024, Calendar.MARCH, 5, 12, 0);
        // The note is only spaces, which is sent as an empty string.
        ClubMemberCreditBody body = new ClubMemberCreditBody(7, "personal_training", 3, "  ", Timestamp.fromMillis(day.getTimeInMillis()));

        assertEquals(7, body.getLong("member_id"));
        assertEquals(3, body.getInt("credit_amount"));
        assertEquals("", body.getString("notes"));
        assertEquals("2024-03-05", body.getString("valid_until"));

        // A null timestamp means no expiry, so the valid_until key is omitted.
        ClubMemberCreditBody noDate = new ClubMemberCreditBody(7, "personal_training", 3, "note", null);
        assertEquals("note", noDate.getString("notes"));
        assertFalse(noDate.has("valid_until"));
        // Equal member and credit values still give different client ids, so the id does not come
        // from those values alone.
        assertNotEquals(body.getString("client_id"), noDate.getString("client_id"));
    }
}
