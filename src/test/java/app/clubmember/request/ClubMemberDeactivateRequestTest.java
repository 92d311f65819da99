/*
 * Builds a ClubMemberDeactivateRequest for club 3 and member 7 and checks its URL and body without
 * sending it.
 */
package app.clubmember.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import server.standin.TestApi;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deactivating a club member: a PUT on the member that sends only active = 0. */
@RunWith(RobolectricTestRunner.class)
public class ClubMemberDeactivateRequestTest {

    @Test
    public void putsInactiveOnTheClubMember() throws Exception {
        TestApi.start();
        ClubMemberDeactivateRequest request = new ClubMemberDeactivateRequest(3, 7);

        // Club 3 and member 7 fill the path in constructor order.
        assertTrue(request.getRequestUrl(), request.getRequestUrl().endsWith("/v1/club/3/member/7"));
        // The body must be exactly this JSON, with no other member field.
        assertEquals("{\"active\":0}", request.getBody().toString());
    }
}
