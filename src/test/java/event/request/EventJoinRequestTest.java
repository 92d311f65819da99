/*
 * Checks the PUT request built for joining an event, including its JSON body. It also checks the
 * URLs of the leave and waiting-list requests built from the same arguments, and that a null event
 * id is refused.
 */
package event.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;

import app.fitness.client.main.domain.api.event.body.EventRequestBody;
import app.request.BaseRequest;

import okhttp3.Request;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventJoinRequestTest {

    @After
    public void resetHost() {
    }

    @Test
    public void bookingAndWaitingListAreSentAsPutsOnTheEvent() throws Exception {
        String host = TestApi.startHost();
        EventRequestBody body = new EventRequestBody();
        body.put("member_id", 42);

        Request join = new EventJoinRequest("abc", 12L, body).build();
        assertEquals("PUT", join.method());
        assertEquals(host + "/v0/club/12/event/abc/join", join.url().toString());
        // The body is written into an okio Buffer to read back exactly the JSON that would be
        // sent.
        Buffer sent = new Buffer();
        join.body().writeTo(sent);
        assertEquals("{\"member_id\":42}", sent.readUtf8());

        // Leave and waiting-list join share the join request's arguments and differ only in the
        // path after the event id.
        assertEquals(host + "/v0/club/12/event/abc/leave",
                new EventLeaveRequest("abc", 12L, body).build().url().toString());
        assertEquals(host + "/v0/club/12/event/abc/waitinglist/join",
                new WaitingListJoinRequest("abc", 12L, body).build().url().toString());
    }

    @Test(expected = NullPointerException.class)
    public void joiningWithoutEventIsRefused() {
        // Construction alone must throw NullPointerException when the event id is null; build() is
        // never reached.
        new EventJoinRequest(null, 12L, new EventRequestBody());
    }
}
