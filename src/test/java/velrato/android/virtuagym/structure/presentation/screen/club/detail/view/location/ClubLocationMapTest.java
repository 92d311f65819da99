/*
 * Opens ClubDetailActivity through ActivityNavigator and checks the map on its location card. A
 * ClubDetailItem whose location is at 52.09, 5.12 is handed to openClubDetail from a bare
 * FragmentActivity. The Intent recorded there builds the detail screen. After the main looper is
 * drained, the card presenter's GoogleMap must hold exactly one marker, titled with the location
 * name and placed at that latitude, with the camera target on the same longitude.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.club.detail.contact.ClubContactItem;
import app.club.detail.location.ClubLocation;
import app.clubdetail.model.ClubDetailItem;
import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import kotlin.Pair;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A club opened from the club finder shows its location card: the map is on the club's position with the club's marker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClubLocationMapTest {

    @Test
    public void theClubDetailsMapShowsTheClubsMarkerAtItsPosition() {
        // The Pair holds latitude first and longitude second, which is how the assertions below
        // read it back.
        ClubDetailItem club = new ClubDetailItem(12, new ClubContactItem("Gym", null, 0, null, null, null, null, true), null,
                new ClubLocation("Gym", "Main 1, Utrecht", new Pair<>(52.09, 5.12)), null);
        Activity finder = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = finder;
        navigator.openClubDetail(club);
        Intent opened = shadowOf(finder).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(ClubDetailActivity.class, opened).setup().get();
        // Queued main-thread work is drained so that the map has been set up before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        ClubLocationCard card = detail.findViewById(ViewIds.club_location_card);
        com.google.android.gms.maps.GoogleMap map = card.presenter.map;
        assertEquals(1, map.markers.size());
        assertEquals("Gym", map.markers.get(0).getTitle());
        assertEquals(52.09, map.markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(5.12, map.getCameraPosition().target.longitude, 1e-6);
    }
}
