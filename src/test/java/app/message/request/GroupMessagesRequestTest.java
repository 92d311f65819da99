package app.message.request;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.request.BaseRequest;
import app.request.JsonPostRequest;
import okhttp3.OkHttpClient;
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

    private static String send(BaseRequest request) throws Exception {
        return new OkHttpClient().newCall(request.a().request).execute().body().string();
    }

    private static void store(final String path, final String json) throws Exception {
        send(new JsonPostRequest() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public JSONObject getBody() {
                try {
                    return new JSONObject(json);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
    }

    @Test
    public void groupMessagesComePageByPage() throws Exception {
        store("group/5/messages/1", "{\"message_id\":1,\"message\":\"Welcome\"}");
        store("group/5/messages/2", "{\"message_id\":2,\"message\":\"Run on Sunday?\"}");
        store("group/5/messages/3", "{\"message_id\":3,\"message\":\"Yes\"}");

        List<MessageJsonModel> page2 = LoganSquare.parse(send(new GroupMessagesRequest(5, 2, 2)), MessageApiResponse.class).b();

        assertEquals(1, page2.size());
        assertEquals("Yes", page2.get(0).message);
    }

    @Test
    public void pageAndPageSizeBelowOneAreClamped() {
        assertEquals("group/7/messages?max_results=1&page=1", new GroupMessagesRequest(7, 0, -3).getPath());
    }
}
