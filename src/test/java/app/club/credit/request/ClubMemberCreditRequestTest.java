/*
 * Checks, without a server, how the credit requests build their URLs from club, member, service
 * and start time. It also checks how LoganSquare parses the credit and credit history responses
 * into their JSON models.
 */
package app.club.credit.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.bluelinelabs.logansquare.LoganSquare;

import app.club.credit.history.request.ClubMemberCreditHistoryRequest;
import app.fitness.units.Timestamp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import velrato.android.common.structure.domain.api.clubmembercredit.jsonmodel.ClubMemberCreditJsonModel;
import velrato.android.common.structure.domain.api.clubmembercredit.response.ClubMemberCreditApiResponse;
import velrato.android.common.structure.domain.api.clubmembercredithistory.jsonmodel.ClubMemberCreditHistoryJsonModel;
import velrato.android.common.structure.domain.api.clubmembercredithistory.response.ClubMemberCreditHistoryApiResponse;

/** Club credits (a member's credits per club service and their history): requests and responses. */
@RunWith(RobolectricTestRunner.class)
public class ClubMemberCreditRequestTest {

    @Test
    public void creditRequestAsksTheClubForTheMembersCreditsIncludingUnusedServices() {
        ClubMemberCreditRequest request = new ClubMemberCreditRequest(3, 7);

        // Club 3 goes in the path and member 7 in the query, and include_unused_services=1 is
        // expected although no argument asks for it. The URL is also the failure message, so a
        // mismatch shows the whole URL.
        assertTrue(request.getRequestUrl(),
                request.getRequestUrl().endsWith("/v1/club/3/credit?member_id=7&include_unused_services=1"));
    }

    @Test
    public void historyRequestSendsTheStartInSeconds() {
        // Club 3, member 7 and service type "pt" fill the path. The start is 100_000 ms, which the
        // query must carry as 100000 / 1000 = 100 seconds.
        ClubMemberCreditHistoryRequest request =
                new ClubMemberCreditHistoryRequest(3, 7, "pt", Timestamp.fromMillis(100_000L));

        assertTrue(request.getRequestUrl(),
                request.getRequestUrl().endsWith("/v1/club/3/member/7/credit/pt/history?timestamp_from=100"));
    }

    @Test
    public void creditResponseListsTheCreditsUnderResult() throws Exception {
        String json = "{\"result\":[{\"club_id\":3,\"member_id\":7,\"service_type\":\"pt\","
                + "\"service_name\":\"Personal training\",\"credit_amount\":4,\"credit_unlimited\":false}]}";

        // The response class reads the credits from the result key, and the assertions below
        // expect exactly the one credit in the JSON.
        List<ClubMemberCreditJsonModel> credits = LoganSquare.parse(json, ClubMemberCreditApiResponse.class).b();

        assertEquals(1, credits.size());
        assertEquals("Personal training", credits.get(0).getServiceName());
        assertEquals(4, credits.get(0).getCreditAmount());
        assertFalse(credits.get(0).getCreditUnlimited());
    }

    @Test
    public void historyResponseWithoutAResultArrayHasNoEntries() throws Exception {
        // A null result must parse without throwing.
        ClubMemberCreditHistoryApiResponse response =
                LoganSquare.parse("{\"result\":null}", ClubMemberCreditHistoryApiResponse.class);

        assertNull(response.b());
    }

    @Test
    public void historyEntryKeepsDebitAndBalance() throws Exception {
        // One debit entry: 1 taken off, a balance of 2 left after it, and a timestamp of 100.
        String json = "{\"result\":[{\"is_debit\":true,\"balance_after\":2,\"amount\":1,"
                + "\"notes\":\"class\",\"editor_name\":\"Coach\",\"timestamp\":100}]}";

        ClubMemberCreditHistoryJsonModel entry =
                LoganSquare.parse(json, ClubMemberCreditHistoryApiResponse.class).b().get(0);

        assertTrue(entry.isDebit());
        assertEquals(2, entry.getBalanceAfter());
        // The timestamp comes back as the same number, 100, with no conversion between seconds and
        // milliseconds, unlike the history request above.
        assertEquals(100L, entry.getTimestamp());
    }
}
