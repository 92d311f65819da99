/*
 * Checks coach profile requests against a test server, and the JSON parsing of the profile list
 * response. A server is started before each test and stopped after it. send() turns a request into
 * an OkHttp call, runs it synchronously and returns the body text. The first test uses it to save
 * a profile and then read it back.
 */
package app.coach.profiles;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.coach.profile.CoachProfileProduct;
import app.coach.profile.body.CoachProfileModel;
import app.request.BaseRequest;
import okhttp3.OkHttpClient;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;
import velrato.android.common.structure.domain.api.coachprofile.response.CoachProfileApiResponse;

@RunWith(RobolectricTestRunner.class)
public class CoachProfilesRequestTest {
    private RestServer server;

    @Before
    public void start() throws Exception {
        server = TestApi.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Blocks until the response arrives. The body is read as a string so the test can parse it as
     * JSON itself.
     */
    private static String send(BaseRequest request) throws Exception {
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    @Test
    public void savedProfileBodyReachesTheServer() throws Exception {
        CoachProfileModel body = new CoachProfileModel(9, "Personal trainer", "Ten years of coaching", null,
                "coach@example.com", null, null, Arrays.asList("yoga", "pilates"),
                Collections.singletonList(new CoachProfileProduct("Intake", 25f, "€")));
        // The save response is ignored; the read that follows shows what was stored.
        send(new CoachProfilesJsonRequest(body));

        // The stored profile sits under "result". The assertions show that the model's member id,
        // skills and product currency are written as member_id, skills and currency_sign.
        JSONObject stored = new JSONObject(send(new CoachProfilesRequest(3))).getJSONObject("result");
        assertEquals(9, stored.getInt("member_id"));
        assertEquals("yoga", stored.getJSONArray("skills").getString(0));
        assertEquals("€", stored.getJSONArray("products").getJSONObject(0).getString("currency_sign"));
    }

    @Test
    public void profileListIsParsed() throws Exception {
        CoachProfileApiResponse response = LoganSquare.parse("{\"result\":[{\"user_id\":5,\"member_id\":9,"
                + "\"first_name\":\"Ann\",\"skills\":[\"yoga\"],\"products\":[{\"name\":\"Intake\",\"price\":\"25\"}]}]}",
                CoachProfileApiResponse.class);

        CoachProfileJsonModel profile = response.b().get(0);
        assertEquals("Ann", profile.getFirstName());
        assertEquals(Collections.singletonList("yoga"), profile.getSkills());
        // The price arrives as the JSON string "25" and stays a string here.
        assertEquals("25", profile.getProducts().get(0).getPrice());
    }
}
