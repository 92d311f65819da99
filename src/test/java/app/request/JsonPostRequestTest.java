package app.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Request;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class JsonPostRequestTest {
    @After
    public void resetHost() {
    }

    @Test
    public void buildsPostWithJsonBodyUnderItsVersionFolder() throws Exception {
        String host = TestApi.startHost();
        JsonPostRequest invite = new JsonPostRequest() {
            @Override
            public ApiVersion getApiVersion() {
                return ApiVersion.V1;
            }

            @Override
            public String getPath() {
                return "club/7/member/42/invite";
            }

            @Override
            public JSONObject getBody() {
                // JSONObject.put declares JSONException, so the body is built inside a try, and a
                // failure surfaces as an AssertionError.
                try {
                    return new JSONObject().put("action", "send_invite_email");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };

        Request request = invite.build();

        assertEquals("POST", request.method());
        // Expected URL: the host from startHost, then "/v1" for ApiVersion.V1, then "/" and the
        // path.
        assertEquals(host + "/v1/club/7/member/42/invite", request.url().toString());
        assertEquals("application/json; charset=utf-8", request.body().contentType().toString());
        // The body is written into an okio Buffer to read back the exact bytes that would be sent.
        Buffer body = new Buffer();
        request.body().writeTo(body);
        assertEquals("{\"action\":\"send_invite_email\"}", body.readUtf8());
    }
}
