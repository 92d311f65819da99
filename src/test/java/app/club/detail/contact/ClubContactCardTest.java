/*
 * Each test builds a ClubContactCard on a fresh activity, binds a club that has a phone number and
 * an e-mail address, taps the card and picks one entry of the dialog that opens. choose returns
 * the intent that pick started.
 */
package app.club.detail.contact;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;

/** The club detail's contact card: a tap offers the club's channels; call and e-mail start the dialer and the mail app. */
@RunWith(RobolectricTestRunner.class)
public class ClubContactCardTest {

    private static Intent choose(int position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClubContactCard card = new ClubContactCard(activity);
        // Only the e-mail and phone fields are set, which gives the two dialog entries counted
        // below.
        card.bind(new ClubContactItem("Gym", "", 0, "desk@gym.example", null, "0201234567", null, true), false);

        card.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // Position 0 is the call entry and position 1 the e-mail entry, as the two tests below
        // rely on.
        Shadows.shadowOf(dialog).clickOnItem(position);
        return Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void callDialsTheClubsNumber() {
        Intent intent = choose(0);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The dial URI keeps a space after "tel:", so the expected string must match it exactly.
        assertEquals("tel: 0201234567", intent.getDataString());
    }

    @Test
    public void emailWritesToTheClubsAddress() {
        Intent intent = choose(1);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("desk@gym.example", intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
