package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
import org.robolectric.annotation.Config;

/**
 * A member signed in on the access screen (the login's sync stores the club and the membership): the club sync puts the club's features and the member id in the preferences.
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
        // The club as the server holds it (the login's club sync downloads and stores it).
        TestApi.call(server, "PUT", "/api/v0/club/12", "{\"id\":12,\"url_id\":\"gym\",\"name\":\"Gym\",\"domain\":\"gym.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\",\"street_name\":\"Main\","
                + "\"formatted_address\":\"Main 1\",\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},\"features\":{\"enable_schedule\":true}}");
        // A member of that club signs in: the login's user sync stores the profile and the membership.
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"club_ids\":[12],\"member_ids\":[{\"club_id\":12,\"member_id\":77,\"external_member_id\":\"ext-1\"}]}");
        SignIn.login();

        Robolectric.buildIntentService(SyncService.class, new Intent("CLUB_SYNC")).create().handleIntent().destroy();
        // Until the club sync has ended (left running, it would go on in the next tests, against their stand-in and preferences).
        SignIn.runServicesUntil(() -> app.elralor.db.ClubManager.getSyncTimestamp(SyncType.SYNC).getMillis()
                >= BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L));

        assertEquals(77L, BaseApplication.preferences.getLong("member.member_id", 0L));
        assertTrue(BaseApplication.preferences.getBoolean("feature.enable_schedule", false));
    }
}
