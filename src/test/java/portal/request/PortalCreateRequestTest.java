package portal.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;

import app.request.BaseRequest;

import java.util.Arrays;

import okhttp3.Request;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import portal.body.PortalCreateBody;

@RunWith(RobolectricTestRunner.class)
public class PortalCreateRequestTest {

    @After
    public void resetHost() {
    }

    @Test
    public void freemiumCoachSignUpPostsTheSurveyToTheVersionOnePortal() throws Exception {
        String host = TestApi.startHost();
        PortalCreateBody body = new PortalCreateBody("Gym One", "+3100", "1-10", true, Arrays.asList("weight_loss", "strength"));

        Request request = new PortalCreateRequest(body).build();

        assertEquals("POST", request.method());
        assertEquals(host + "/v1/portal/create?type=freemium_coaching", request.url().toString());
        Buffer sent = new Buffer();
        // The body is written into an okio buffer so it can be read back as UTF-8 JSON.
        request.body().writeTo(sent);
        JSONObject json = new JSONObject(sent.readUtf8());
        assertEquals("Gym One", json.getString("club_name"));
        assertEquals("+3100", json.getString("club_phone"));
        assertEquals(true, json.getBoolean("has_physical_location"));
        // Index 1 holding strength shows that the goals keep their given order.
        assertEquals("strength", json.getJSONArray("survey_goals").getString(1));
    }

    @Test(expected = NullPointerException.class)
    public void aSignUpWithoutClubNameIsRefused() {
        new PortalCreateBody(null, "+3100", "1-10", false, Arrays.asList("x"));
    }
}
