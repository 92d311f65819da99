package g.a.b.f.b.p.q.memberpermissions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponseParser;
import app.android.common.structure.domain.prefs.memberpermissions.MemberPermissionPrefsDataMapper;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import memberpermissions.requester.MemberPermissionsRequester;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Single;
import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
public class DownloadMemberPermissionsTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theMembersPermissionsInThePrimaryClubAreStoredByTechnicalName() throws Exception {
        server = TestApi.start();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // commit() writes the club and member ids before the download runs; with them, the
        // expected path is club/3/member/7.
        prefs.edit().putLong("profile.primary_club", 3L).putLong("member.member_id", 7L).commit();
        MemberPermissionsRequester requester = new MemberPermissionsRequester();
        requester.source = new PagingLoader();
        requester.apiResponseParser = new MemberPermissionsApiResponseParser();
        requester.source.load(TestApi.store("club/3/member/7/permissions",
                "{\"member_permissions\":[\"coach_clients\",\"coach_schedule\"]}")).toBlocking().value();
        // A second member in the same club gets a different list, so reading the wrong member
        // would put club_admin in the set.
        requester.source.load(TestApi.store("club/3/member/8/permissions",
                "{\"member_permissions\":[\"club_admin\"]}")).toBlocking().value();
        DownloadMemberPermissions download = new DownloadMemberPermissions();
        download.requester = requester;
        download.dataMapper = new MemberPermissionPrefsDataMapper();

        // The download is passed to Single.create, and toBlocking waits for its value before the
        // prefs are read.
        Single.create(download).toBlocking().value();

        // Compared as a set, so the order of the server's list does not matter.
        assertEquals(new HashSet<>(Arrays.asList("coach_clients", "coach_schedule")),
                prefs.getStringSet("member.permissions", null));
    }
}
