/*
 * Checks that ClubMemberCreditRepository returns one member's credits at one club, mapped to
 * ClubMemberCredit. The repository's source, parser and mapper fields are set by hand. Two credit
 * records of club 3 are loaded through the source, and getCredits(3, 7) is then expected to keep
 * only member 7's record.
 */
package app.club.credit.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.club.credit.parser.ClubMemberCreditParser;
import app.paging.PagingLoader;
import app.request.BaseRequest;

import club.dalvomex.credit.ClubMemberCredit;
import club.dalvomex.credit.ClubMemberCreditMapper;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
public class ClubMemberCreditRepositoryTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void creditsOfTheMemberComeBackMapped() throws Exception {
        server = TestApi.start();
        ClubMemberCreditRepository repository = new ClubMemberCreditRepository();
        repository.source = new PagingLoader();
        repository.apiResponseParser = new ClubMemberCreditParser();
        repository.mapper = new ClubMemberCreditMapper();
        // Blocking on each load puts both records in place before the query. This one is member
        // 7's, with credit_amount 4.
        repository.source.load(TestApi.store("club/3/credit/1", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"pt\",\"service_name\":\"Personal training\",\"credit_amount\":4}")).toBlocking().value();
        // getCredits(3, 7) must drop member 8's record, and the size of 1 checked below relies on
        // that.
        repository.source.load(TestApi.store("club/3/credit/2", "{\"club_id\":3,\"member_id\":8,\"service_type\":\"spa\",\"service_name\":\"Spa\",\"credit_unlimited\":true}")).toBlocking().value();

        List<ClubMemberCredit> credits = repository.getCredits(3, 7).toBlocking().value();

        assertEquals(1, credits.size());
        assertEquals("Personal training", credits.get(0).serviceName);
        assertEquals(4, credits.get(0).creditAmount);
        // Member 7's record has no credit_unlimited key, so the mapped flag must default to false.
        assertTrue(!credits.get(0).creditUnlimited);
    }
}
