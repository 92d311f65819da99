package memberpermissions.requester;

import static org.junit.Assert.assertEquals;

import app.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponseParser;
import app.android.common.structure.domain.model.memberpermission.MemberPermission;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.request.JsonPostRequest;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
public class MemberPermissionsRequesterTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eachPermissionNameBecomesAPermissionOfTheMember() throws Exception {
        server = TestApi.start();
        MemberPermissionsRequester requester = new MemberPermissionsRequester();
        // Both fields are set by hand before any load, because the store below goes through the
        // requester's own loader.
        requester.source = new PagingLoader();
        requester.apiResponseParser = new MemberPermissionsApiResponseParser();
        requester.source.load(new JsonPostRequest() {
            @Override
            public ApiVersion getApiVersion() {
                return ApiVersion.V1;
            }

            @Override
            public String getPath() {
                return "club/7/member/9/permissions";
            }

            @Override
            public JSONObject getBody() {
                try {
                    // Two names are stored, view_notes then edit_plans, so two permissions are
                    // expected back in that order.
                    return new JSONObject("{\"member_permissions\":[\"view_notes\",\"edit_plans\"]}");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        }).toBlocking().value();

        // Asks for club 7 and member 9, the same ids as in the stored path.
        List<MemberPermission> permissions = requester.getForMemberInClub(7, 9).toBlocking().value();

        assertEquals(2, permissions.size());
        // Index 1 holding edit_plans shows that the permissions keep the stored order of the
        // names.
        assertEquals("edit_plans", permissions.get(1).technicalName);
        assertEquals(7, permissions.get(0).clubId);
        assertEquals(9, permissions.get(0).memberId);
    }
}
