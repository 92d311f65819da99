/*
 * Stores a challenge on a test server through a JSON PUT and reads it back with the requester. It
 * then sends a join for the challenge and reads it again, checking that it now reads as joined and
 * its progress label is unchanged. A fresh server is started before and stopped after each test.
 */
package app.challenge.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.challenge.items.ChallengeItem;
import app.challenge.request.body.ChallengeJoinBody;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.request.JsonPutRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
public class ChallengeRequesterTest {
    private RestServer server;

    @Before
    public void start() throws Exception {
        server = TestApi.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void joiningAChallengeShowsItJoinedWhenLoaded() throws Exception {
        ChallengeRequester requester = new ChallengeRequester();
        // The requester's loader is assigned by hand; both requests and the join go through it.
        requester.source = new PagingLoader();
        // the challenge as the server holds it
        requester.source.load(new JsonPutRequest() {
            @Override
            public String getPath() {
                return "challenge/5";
            }

            @Override
            public JSONObject getBody() {
                try {
                    return new JSONObject("{\"id\":5,\"name\":\"10k steps\",\"goal\":10000,\"progress\":25,\"is_joined\":0}");
                } catch (Exception e) {
                    // JSONObject's constructor throws a checked exception that getBody() cannot
                    // declare, so it is wrapped and rethrown.
                    throw new AssertionError(e);
                }
            }
        }).toBlocking().value();

        // Challenge 5 is read with the same two further arguments that the join below uses.
        ChallengeItem before = requester.requestChallenge(5, 9, 3).toBlocking().value();
        assertEquals("10k steps", before.name);
        assertFalse(before.joined);

        // The join is awaited before reading again, so the second read sees its result.
        requester.sendJoinState(5, 9, 3, new ChallengeJoinBody(true)).toBlocking().value();
        ChallengeItem after = requester.requestChallenge(5, 9, 3).toBlocking().value();
        assertTrue(after.joined);
        // Progress 25 is still shown as "25%" after joining.
        assertEquals("25%", after.getProgressLabel());
    }
}
