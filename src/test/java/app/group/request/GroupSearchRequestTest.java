/*
 * Checks the request classes for group search and group lookup. It tests the full search URL built
 * against TestApi's host, the clamping of a null query and of too-small numbers, and the path for
 * a group fetched by id.
 */
package app.group.request;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.request.BaseRequest;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class GroupSearchRequestTest {

    @Test
    public void searchRequestCarriesQueryPageAndClub() throws Exception {
        String host = TestApi.startHost();
        // The arguments are query, page, max results and club id: "run club", page 2, 20 results,
        // club 7. The space is percent-encoded, and the club id fills both club_id and
        // act_as_club.
        Request built = new GroupSearchRequest("run club", 2, 20, 7L).build();
        assertEquals("GET", built.method());
        assertEquals(host + "/v0/group/search?query=run%20club&max_results=20&page=2&club_id=7&act_as_club=7",
                built.url().toString());
    }

    @Test
    public void nullQueryAndPagesBelowOneAreClamped() {
        // Traced against the expected path: the null query becomes empty, page 0 becomes page=1,
        // and max results -3 becomes max_results=1.
        GroupSearchRequest request = new GroupSearchRequest(null, 0, -3, 1L);
        assertEquals("group/search?query=&max_results=1&page=1&club_id=1&act_as_club=1", request.getPath());
    }

    @Test
    public void groupByIdPath() {
        assertEquals("group/42", new GroupByIdRequest(42).getPath());
    }
}
