/*
 * Builds a club from a ClubV0JsonModel through ClubMapper, gives it three device features with
 * only NEO_HEALTH_GO passed true, and saves it with ClubSettingsWriter before any screen opens.
 * With Bluetooth LE reported present, ActivityNavigator opens the connection overview from a bare
 * FragmentActivity, and the intent it started is used to build ConnectionOverviewActivity. The
 * test then collects the simple class names of the SettingsItem rows' devices and expects the Go
 * device and neither of the other two.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.club.Club;
import app.club.ClubMapper;
import app.club.settings.ClubSettingsWriter;
import app.deeplink.ActivityNavigator;
import app.settings.items.SettingsItem;
import club.dorroro.ClubFeature;
import club.dorroro.ClubFeatureMapper;
import club.dorroro.ClubFeatureType;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A club member's device list follows the club's device features: the club turns the Go on, not the Pulse or the One. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClubMemberDevicesTest {

    @Test
    public void aClubMemberSeesTheDevicesTheClubTurnedOn() {
        ClubV0JsonModel json = new ClubV0JsonModel();
        // Id 12 is the only field tied to the rest of the test: every ClubFeature below carries
        // the same club id.
        json.id = 12;
        json.urlId = "gym";
        json.name = "Gym";
        json.domain = "gym.example";
        json.androidApplicationId = "a";
        json.iosApplicationId = "i";
        json.countryCode = "NL";
        json.streetName = "Main";
        json.formattedAddress = "Main 1";
        json.language = "nl";
        json.gpsLocation = new ClubLocationJsonModel();
        json.features = new ClubFeatureJsonModel();
        ClubMapper mapper = new ClubMapper();
        // The mapper's feature mapper is a field set by hand, and must be in place before
        // convertAll runs.
        mapper.clubFeatureMapper = new ClubFeatureMapper();
        // convertAll maps a list of JSON models to a list; the one result is cast to Club.
        Club club = (Club) mapper.convertAll(Collections.singletonList(json)).get(0);
        // The third argument is true only for NEO_HEALTH_GO; all three features carry club id 12.
        club.setItems(java.util.Arrays.asList(new ClubFeature(ClubFeatureType.NEO_HEALTH_GO, 12, true),
                new ClubFeature(ClubFeatureType.NEO_HEALTH_PULSE, 12, false), new ClubFeature(ClubFeatureType.NEO_HEALTH_ONE, 12, false)));
        new ClubSettingsWriter().saveClub(club);
        // The BLE system feature is set before the overview is built, since the screen fills its
        // rows while it is set up.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        Activity settings = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        // The navigator starts activities from the activity held in this field, so it must be set
        // before openConnectionOverview.
        navigator.activity = settings;
        navigator.openConnectionOverview();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        ConnectionOverviewActivity devices = Robolectric.buildActivity(ConnectionOverviewActivity.class, opened).setup().get();

        List<String> listed = new ArrayList<>();
        // items mixes row types; only SettingsItem rows carry a device, and their device's simple
        // class name is what is compared, so renaming a device class changes what this test
        // matches.
        for (Object item : devices.items) {
            if (item instanceof SettingsItem) {
                listed.add(((SettingsItem) item).item.getClass().getSimpleName());
            }
        }
        assertTrue(listed.toString(), listed.contains("ZallaFenGoDevice"));
        assertFalse(listed.toString(), listed.contains("ZallaFenPulseDevice") || listed.contains("ZallaFenOneDevice"));
    }
}
