package portal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.request.GetRequest;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
public class PortalServiceTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void createdPortalReachesTheServer() throws Exception {
        server = TestApi.start();
        PortalService service = new PortalService();
        service.source = new PagingLoader();

        // Blocks until the create call answers; only its success flag is checked here.
        assertTrue(service.createPortal("Gym One", "+3100", "1-10", true, Arrays.asList("strength")).toBlocking().value().isSuccessful());

        GetRequest stored = new GetRequest() {
            @Override
            public String getPath() {
                return "portal/create";
            }

            @Override
            public ApiVersion getApiVersion() {
                return ApiVersion.V1;
            }
        };
        // The stored fields are read from the result object of the raw response text.
        JSONObject result = new JSONObject(service.source.load(stored).toBlocking().value().responseText).getJSONObject("result");
        assertEquals("Gym One", result.getString("club_name"));
        // survey_client_amount carries the constructor's third argument, 1-10.
        assertEquals("1-10", result.getString("survey_client_amount"));
    }
}
