package app.request;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.android.common.structure.domain.api.memberpermissions.request.MemberPermissionsRequest;
import app.group.request.GroupSearchRequest;
import okhttp3.OkHttpClient;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponse;
import velrato.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponse;

@RunWith(RobolectricTestRunner.class)
public class GetRequestServerTest {
    private RestServer server;

    @Before
    public void start() throws Exception {
        server = TestApi.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends the app's request to the stand-in as the app's HTTP client builds it; answers the body. */
    public static String send(BaseRequest request) throws Exception {
        // build() makes the OkHttp request, so URL, method and headers come from the request class
        // itself; the body can be read only once, here as a string.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    @Test
    public void groupSearchAnswersTheStoredGroupsOfTheClubPageByPage() throws Exception {
        // Three groups belong to club 7 and one to club 8; of club 7's groups only "Run club" and
        // "Morning runners" contain "run", ignoring case.
        TestApi.call(server, "PUT", "/v0/group/1", "{\"group_id\":1,\"club_id\":\"7\",\"name\":\"Run club\"}");
        TestApi.call(server, "PUT", "/v0/group/2", "{\"group_id\":2,\"club_id\":\"7\",\"name\":\"Morning runners\"}");
        TestApi.call(server, "PUT", "/v0/group/3", "{\"group_id\":3,\"club_id\":\"8\",\"name\":\"Run far\"}");
        TestApi.call(server, "PUT", "/v0/group/4", "{\"group_id\":4,\"club_id\":\"7\",\"name\":\"Yoga\"}");

        // The two calls differ only in the second argument, the page: two matches at one per page
        // give "Run club" with 1 remaining, then "Morning runners" alone.
        String first = send(new GroupSearchRequest("run", 1, 1, 7L));
        String second = send(new GroupSearchRequest("run", 2, 1, 7L));

        GroupApiResponse page1 = LoganSquare.parse(first, GroupApiResponse.class);
        GroupApiResponse page2 = LoganSquare.parse(second, GroupApiResponse.class);
        assertEquals("Run club", page1.b().get(0).name);
        assertEquals(1, new JSONObject(first).getInt("results_remaining"));
        assertEquals("Morning runners", page2.b().get(0).name);
        assertEquals(1, page2.b().size());
    }

    @Test
    public void memberPermissionsComeBackInTheV1Envelope() throws Exception {
        TestApi.call(server, "PUT", "/v1/club/7/member/9/permissions", "{\"member_permissions\":[\"view_notes\"]}");
        // The second PUT to the same path replaces the first, so both permissions come back, in
        // the order stored.
        TestApi.call(server, "PUT", "/v1/club/7/member/9/permissions", "{\"member_permissions\":[\"view_notes\",\"edit_plans\"]}");

        String answer = send(new MemberPermissionsRequest(7, 9));

        MemberPermissionsApiResponse response = LoganSquare.parse(answer, MemberPermissionsApiResponse.class);
        assertEquals(Arrays.asList("view_notes", "edit_plans"), response.b().get(0).memberPermissions);
        // The v1 answer wraps the data with a status object whose statuscode is 200.
        assertEquals(200, new JSONObject(answer).getJSONObject("status").getInt("statuscode"));
    }
}
