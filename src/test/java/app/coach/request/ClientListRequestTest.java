/*
 * Checks the URL and HTTP method that ClientListRequest builds, and how it clamps the result
 * count.
 */
package app.coach.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.request.BaseRequest;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ClientListRequestTest {

    @Test
    public void clientListRequestActsAsTheClub() throws Exception {
        String host = TestApi.startHost();
        // Club 12 appears both in the path and as act_as_club. The search string is appended as
        // given after the fixed parameters, and the host prefix comes from TestApi.startHost().
        Request built = new ClientListRequest(12L, 34, "search=ann", 50).build();
        assertEquals("GET", built.method());
        assertEquals(host + "/v1/club/12/coach/34/clients?include_not_activated=1"
                + "&max_results=50&act_as_club=12&search=ann", built.url().toString());
    }

    @Test
    public void maxResultsBelowOneAsksForOne() {
        // A max result count of 0 is raised to 1.
        ClientListRequest request = new ClientListRequest(1L, 2, "q=x", 0);
        assertEquals(Integer.valueOf(1), request.maxResults);
    }
}
