/*
 * Builds an email-change request from a full profile body without sending it, then checks the HTTP
 * method, the URL under the test host and the JSON it carries. The body is written into an okio
 * buffer and parsed, so the test sees the same JSON the request would upload, including how null
 * fields and a placeholder first name are encoded.
 */
package app.api.user.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;

import app.api.user.body.UserUpdateBody;
import app.fitness.units.LengthUnit;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.request.BaseRequest;
import app.workout.model.Gender;
import okhttp3.Request;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class UserEmailRequestTest {

    @Test
    public void emailChangeIsPutWithTheProfileBody() throws Exception {
        // The returned host string is the prefix the built URL must start with, so the request
        // takes its base from the same test API.
        String host = TestApi.startHost();
        UserUpdateBody body = new UserUpdateBody(Gender.FEMALE, null, WeightUnit.KG, LengthUnit.CM, new LinkedHashSet<String>(),
                null, null, null, "-", "Smith", null, "ann@example.org", Timestamp.fromSeconds(1600000000L));
        // build() only creates the OkHttp request; nothing goes over the network here.
        Request built = new UserEmailRequest(body).build();

        assertEquals("PUT", built.method());
        assertEquals(host + "/v0/user/current/email", built.url().toString());
        // The request body can only be streamed, so it is written into a buffer before it can be
        // read as text.
        Buffer sent = new Buffer();
        built.body().writeTo(sent);
        JSONObject json = new JSONObject(sent.readUtf8());
        assertEquals("ann@example.org", json.getString("email"));
        // Gender.FEMALE is encoded as the single letter "f".
        assertEquals("f", json.getString("gender"));
        // The null birthday passed to the body is sent as an empty string, not left out like the
        // "-" first name.
        assertEquals("", json.getString("birthday"));
        // a placeholder name is left out
        assertFalse(json.has("firstname"));
        assertEquals("Smith", json.getString("lastname"));
    }
}
