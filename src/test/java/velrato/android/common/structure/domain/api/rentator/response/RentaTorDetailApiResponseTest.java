/*
 * Checks that an update posted to the test server comes back through the update detail request and
 * parses into the expected model. Each test gets a freshly started RestServer in start, which stop
 * shuts down, and send runs a request against it. The POST of update 42 comes first. Then
 * UpdateDetailRequest(42) fetches it, and LoganSquare maps the body onto
 * RentaTorDetailApiResponse, whose update field is checked.
 */
package velrato.android.common.structure.domain.api.rentator.response;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.request.BaseRequest;
import app.request.JsonPostRequest;
import app.update.request.UpdateDetailRequest;
import okhttp3.OkHttpClient;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;

@RunWith(RobolectricTestRunner.class)
public class RentaTorDetailApiResponseTest {
    private RestServer server;

    @Before
    public void start() throws Exception {
        server = TestApi.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String send(BaseRequest request) throws Exception {
        // Builds the OkHttp request from the BaseRequest, runs it synchronously on the calling
        // thread and returns the body as text.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    @Test
    public void updateDetailIsFetchedAndParsed() throws Exception {
        send(new JsonPostRequest() {
            @Override
            public String getPath() {
                return "update/42";
            }

            @Override
            public JSONObject getBody() {
                try {
                    return new JSONObject("{\"update_id\":42,\"message\":\"Ran 10 km\",\"activity_previews\":[]}");
                } catch (Exception e) {
                    // The JSONObject constructor throws a checked JSONException; wrapping it keeps
                    // getBody's signature and still fails the test.
                    throw new AssertionError(e);
                }
            }
        });

        RentaTorJsonModel update = LoganSquare.parse(send(new UpdateDetailRequest(42)), RentaTorDetailApiResponse.class).update;

        assertEquals(42, update.updateId);
        assertEquals("Ran 10 km", update.message);
        // The posted JSON carries no app link, yet the parsed value must be an empty string rather
        // than null.
        assertEquals("", update.appLink);
    }
}
