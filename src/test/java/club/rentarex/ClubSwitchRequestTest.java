package club.rentarex;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;

import app.request.BaseRequest;

import okhttp3.Request;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClubSwitchRequestTest {

    @After
    public void resetHost() {
    }

    @Test
    public void switchIsPutToTheUsersClubsWithBothClubIds() throws Exception {
        String host = TestApi.startHost();
        // 7 is the club being left and 9 the club being joined, as the body keys checked below
        // show.
        Request request = new ClubSwitchRequest(7L, 9L).build();
        assertEquals("PUT", request.method());
        assertEquals(host + "/v0/user/current/clubs", request.url().toString());
        Buffer body = new Buffer();
        // The body is written into an okio Buffer so it can be read back as UTF-8 JSON text.
        request.body().writeTo(body);
        JSONObject json = new JSONObject(body.readUtf8());
        assertEquals(9L, json.getLong("club_id"));
        assertEquals(7L, json.getLong("from_club_id"));
    }
}
