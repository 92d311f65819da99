package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import java.util.Collections;

import app.club.Club;
import app.club.ClubMapper;
import app.core.BaseApplication;
import club.dalvomex.db.ClubMember;
import club.dalvomex.db.ClubMemberMapper;
import club.dorroro.ClubFeatureMapper;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.sync.SyncService;

import server.standin.RestServer;
import server.standin.TestApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A signed-in member whose club and membership are stored (as the club download and the profile
 * save store them): the club sync puts the club's features and the member id in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClubSyncMembershipTest {

    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test
    public void theClubSyncStoresTheMembersIdAndTheClubsFeatures() throws Exception {
        server = TestApi.standIn();
        // The club as the server holds it (the club sync downloads it) and as the club download stores it.
        TestApi.call(server, "PUT", "/api/v0/club/12", "{\"id\":12,\"url_id\":\"gym\",\"name\":\"Gym\",\"domain\":\"gym.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\",\"street_name\":\"Main\","
                + "\"formatted_address\":\"Main 1\",\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},\"features\":{\"enable_schedule\":true}}");
        BaseApplication.preferences.prefs.edit().putString("profile.authtype", "authtype.basicauth").putInt("profile.userid", 5)
                .putLong("profile.primary_club", 12).commit();
        ClubV0JsonModel json = new ClubV0JsonModel();
        json.id = 12;
        json.name = "Gym";
        json.urlId = "gym";
        json.domain = "gym.example";
        json.androidApplicationId = "a";
        json.iosApplicationId = "i";
        json.countryCode = "NL";
        json.streetName = "Main";
        json.formattedAddress = "Main 1";
        json.language = "nl";
        json.gpsLocation = new ClubLocationJsonModel();
        json.features = new ClubFeatureJsonModel();
        json.features.schedule = true;
        ClubMapper mapper = new ClubMapper();
        mapper.clubFeatureMapper = new ClubFeatureMapper();
        Club club = (Club) mapper.convertAll(Collections.singletonList(json)).get(0);
        DaggerApplicationComponent.graph().createPreferences().updateClubs(Collections.singletonList(club)).toBlocking().value();
        new app.database.status.StatusSink().save(Collections.singletonList(
                new ClubMemberMapper().toContentValues(new ClubMember(5, 77, 12, null, "ext-1", "cm-9"))));

        SyncService service = Robolectric.buildIntentService(SyncService.class).create().get();
        service.onHandleIntent(new Intent("CLUB_SYNC"));
        for (int i = 0; i < 100 && BaseApplication.preferences.getLong("member.member_id", 0L) == 0L; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(77L, BaseApplication.preferences.getLong("member.member_id", 0L));
        assertTrue(BaseApplication.preferences.getBoolean("feature.enable_schedule", false));
    }
}
