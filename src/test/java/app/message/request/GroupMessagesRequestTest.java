/*
 * Runs GroupMessagesRequest against a local test REST server that is started before each test and
 * stopped after it. One test stores three messages under group 5 and reads the second page of two.
 * The other test checks how the request path clamps page and page size values below one.
 */
package app.message.request;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.request.GetRequestServerTest;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;
import velrato.android.common.structure.domain.api.message.respone.MessageApiResponse;

@RunWith(RobolectricTestRunner.class)
public class GroupMessagesRequestTest {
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
    public void groupMessagesComePageByPage() throws Exception {
        // Three messages with ids 1 to 3; at two per page, page 1 holds ids 1 and 2 and page 2
        // holds only id 3.
        TestApi.call(server, "PUT", "/v0/group/5/messages/1", "{\"message_id\":1,\"message\":\"Welcome\"}");
        TestApi.call(server, "PUT", "/v0/group/5/messages/2", "{\"message_id\":2,\"message\":\"Run on Sunday?\"}");
        TestApi.call(server, "PUT", "/v0/group/5/messages/3", "{\"message_id\":3,\"message\":\"Yes\"}");

        // The raw response body is parsed as a MessageApiResponse, whose b() gives the list of
        // messages.
        List<MessageJsonModel> page2 = LoganSquare.parse(GetRequestServerTest.send(new GroupMessagesRequest(5, 2, 2)), MessageApiResponse.class).b();

        assertEquals(1, page2.size());
        assertEquals("Yes", page2.get(0).message);
    }

    @Test
    public void pageAndPageSizeBelowOneAreClamped() {
        // Both 0 and -3 are raised to 1, and the path puts max_results before page.
        assertEquals("group/7/messages?max_results=1&page=1", new GroupMessagesRequest(7, 0, -3).getPath());
    }
}
