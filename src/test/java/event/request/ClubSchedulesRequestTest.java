package event.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.request.BaseRequest;

import com.bluelinelabs.logansquare.LoganSquare;

import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import user.request.FollowersRequest;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleApiResponse;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleEventApiResponse;

@RunWith(RobolectricTestRunner.class)
public class ClubSchedulesRequestTest {

    @After
    public void resetHost() {
    }

    @Test
    public void clubSchedulesAreFetchedFromTheVersionZeroApiAndTheirListParsed() throws Exception {
        String host = TestApi.startHost();
        Request request = new ClubSchedulesRequest(12L).build();
        assertEquals("GET", request.method());
        // The URL is the started host plus /v0/club/<id>/schedules, with id 12 here.
        assertEquals(host + "/v0/club/12/schedules", request.url().toString());

        // An empty object still counts as a list entry, so two results are expected.
        ScheduleApiResponse schedules = LoganSquare.parse("{\"result\":[{\"schedule_id\":3},{}]}", ScheduleApiResponse.class);
        assertEquals(2, schedules.getResult().size());
        ScheduleEventApiResponse events = LoganSquare.parse("{\"result\":[{\"event_id\":\"e1\",\"joined\":1}]}", ScheduleEventApiResponse.class);
        assertEquals("e1", events.getResult().get(0).getEventId());
        // A number where the list should be is expected to parse to a null result rather than
        // throw.
        assertNull(LoganSquare.parse("{\"result\":5}", ScheduleEventApiResponse.class).getResult());
    }

    @Test
    public void followersPagingStartsAtOneWhateverThePageAsked() throws Exception {
        String host = TestApi.startHost();
        // The arguments 0 and -3 are expected to come out as max_results=1 and page=1, so neither
        // value reaches the query as given.
        Request request = new FollowersRequest(7, 0, -3).build();
        assertEquals(host + "/v0/user/7/followers?max_results=1&page=1", request.url().toString());
    }
}
