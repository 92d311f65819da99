package g.a.b.f.b.c.activityheartrate.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;

import app.request.BaseRequest;

import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityHeartRateUrlTest {

    @After
    public void resetHost() {
    }

    @Test
    public void getRequestGoesToTheActivitysHeartRateOnTheVersionZeroApi() throws Exception {
        String host = TestApi.startHost();
        Request request = new ActivityHeartRateUrl(42L).build();
        assertEquals("GET", request.method());
        // For id 42, the full URL is the host followed by /v0/activity/42/heart_rate.
        assertEquals(host + "/v0/activity/42/heart_rate", request.url().toString());
    }
}
