/*
 * Stores two medical info records on a local test server, then has NetworkService fetch the
 * server's address with a member_id query and checks which record the body holds.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** A fetched address is asked for whole: its port and its query reach the server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkServiceTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void theFetchedAddressKeepsItsPortAndQuery() throws Exception {
        // server.url() includes the port, which the fetch has to keep to reach this server.
        server = TestApi.start();
        TestApi.call(server, "PUT", "/v1/medical_info/g1", "{\"guid\":\"g1\",\"member_id\":100,\"value\":\"Cy Do\"}");
        TestApi.call(server, "PUT", "/v1/medical_info/g2", "{\"guid\":\"g2\",\"member_id\":101,\"value\":\"Al Bo\"}");
        NetworkService service = new NetworkService();
        // init() prepares the service before its first fetch.
        service.init();

        String body = service.fetch(server.url() + "/v1/medical_info?member_id=100").toBlocking().value();

        // The body is passed as the assertion message, so a failure shows the full response.
        assertTrue(body, body.contains("Cy Do"));
        // Member 101's record being absent shows the query string reached the server and filtered
        // the list.
        assertFalse(body, body.contains("Al Bo"));
    }
}
