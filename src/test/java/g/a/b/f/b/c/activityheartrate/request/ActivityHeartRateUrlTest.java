package g.a.b.f.b.c.activityheartrate.request;

import static org.junit.Assert.assertEquals;

import app.request.BaseRequest;

import network.callback.b0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityHeartRateUrlTest {

    @After
    public void resetHost() {
        BaseRequest.apiHost = "";
    }

    @Test
    public void getRequestGoesToTheActivitysHeartRateOnTheVersionZeroApi() {
        BaseRequest.apiHost = "http://localhost:8080";
        b0 request = new ActivityHeartRateUrl(42L).a();
        assertEquals("GET", request.b);
        assertEquals("http://localhost:8080/v0/activity/42/heart_rate", request.a_5.i);
    }

    @Test(expected = IllegalArgumentException.class)
    public void withoutAnApiHostTheRequestCannotBeBuilt() {
        new ActivityHeartRateUrl(42L).a();
    }
}
