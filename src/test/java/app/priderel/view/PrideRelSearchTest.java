/*
 * Signs in a club member on the test server and opens the club finder through a deep link that
 * HomeActivity handles. It then runs a search from the finder's dialog and checks the club names
 * in the result list. Results arrive asynchronously, so the test polls and idles the main looper
 * until the adapter fills.
 */
package app.priderel.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** C2: a club member opens the club finder by its link and searches; the clubs the server holds in view are listed. */
@RunWith(RobolectricTestRunner.class)
public class PrideRelSearchTest {

    @Test(timeout = 90_000)
    public void aSearchListsTheClubsTheServerHolds() throws Exception {
        RestServer server = TestApi.standIn();
        // The JSON turns on enable_priderel for the signed-in member.
        SignedIn.clubMember(server, 3, 7, "{\"enable_priderel\":true}");
        // Adds club 5 to what the server holds.
        TestApi.call(server, "PUT", "/api/v1/club/5", "{\"id\":5,\"name\":\"Harbour Gym\",\"street_name\":\"Quay 2\","
                + "\"gps_location\":{\"lat\":\"0.01\",\"lng\":\"0.01\"},\"opening_periods\":[]}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/club/finder"))).setup().get();
        // HomeActivity only starts the finder, and the intent it started is reused to build
        // PrideRelActivity.
        PrideRelActivity finder = Robolectric.buildActivity(PrideRelActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        // The fab opens the search dialog, and idling lets it show before it is looked up.
        finder.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog starts the search.
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView list = finder.findViewById(R.id.club_finder_list);
        // Polls up to 500 × 20 ms, about 10 s, idling the main looper each time so posted results
        // reach the adapter.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // RecyclerView creates child views only on layout, so the list is measured and laid out at
        // 720 × 1280 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The rows come in order: Gym first, then Harbour Gym.
        assertEquals("Gym", ((TextView) list.getChildAt(0).findViewById(R.id.club_name)).getText().toString());
        assertEquals("Harbour Gym", ((TextView) list.getChildAt(1).findViewById(R.id.club_name)).getText().toString());
    }
}
