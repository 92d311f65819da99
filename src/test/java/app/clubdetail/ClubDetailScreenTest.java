/*
 * Builds ClubDetailActivity from the intent that HomeActivity starts for the deep link. It then
 * polls the screen's visible text until club 3's data, PUT on the test server first, shows up.
 * texts collects that text, and the last step goes through the contact card's dialog to the dial
 * intent.
 */
package app.clubdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** C1: a club member opens the club link; the club's contact (name and logo), opening hours and services are shown, and the contact card calls the club. */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailScreenTest {

    /**
     * Walks the view tree depth first and appends each TextView's text followed by '|'. So "Gym|"
     * below matches a text that ends in "Gym".
     */
    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden texts
        // never count.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * The timeout bounds the whole test, including the polling loop below.
     */
    @Test(timeout = 90_000)
    public void theClubLinkShowsContactHoursAndServices() throws Exception {
        RestServer server = TestApi.standIn();
        SignedIn.clubMember(server, 3, 7, "{}");
        TestApi.call(server, "PUT", "/api/v1/club/3", "{\"club_id\":3,\"logo\":\"gym.png\",\"phone\":\"0201234567\",\"email\":\"desk@gym.example\","
                + "\"opening_periods\":[{\"day\":1,\"start\":\"07:00\",\"end\":\"22:00\"}],\"services\":[{\"service_id\":1,\"text\":\"Sauna\",\"icon\":\"sauna.png\"}]}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/club"))).setup().get();
        Activity detail = Robolectric.buildActivity(ClubDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StringBuilder shown = new StringBuilder();
        // Up to 500 rounds of 20 ms, about 10 s, running the main looper each time until Sauna is
        // shown.
        for (int i = 0; i < 500 && shown.indexOf("Sauna") < 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // The buffer is emptied each round so only the latest view tree is checked.
            shown.setLength(0);
            texts(detail.findViewById(R.id.scroll_view), shown);
        }
        // Day 1 is expected as "Sunday", and 07:00 as "7:00" without the leading zero.
        assertTrue(shown.toString(), shown.indexOf("Gym|") >= 0 && shown.indexOf("Sunday 7:00") >= 0 && shown.indexOf("Sauna") >= 0);
        // The contact card shows the club's logo, not the logo's url as text.
        assertFalse(shown.toString(), shown.indexOf("gym.png") >= 0);

        detail.findViewById(R.id.club_contact_card).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Entry 0 of the contact dialog is the call entry.
        shadowOf(options).clickOnItem(0);
        Intent call = shadowOf(detail).getNextStartedActivity();
        // The dial URI has a space after "tel:", so its scheme-specific part is " 0201234567" and
        // needs trim().
        assertEquals("0201234567", call.getData().getSchemeSpecificPart().trim());
    }
}
