package app.iban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.request.BaseRequest;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.SingleSubscriber;
import server.standin.RestServer;
import server.standin.TestApi;

/** IBAN validation: the IBAN is asked for with its BIC, the answer says whether it is valid and gives the bank's BIC. */
@RunWith(RobolectricTestRunner.class)
public class IbanValidationRequesterTest {
    private RestServer server;
    /**
     * Null until the first onSuccess arrives.
     */
    private IbanValidationRequester.IbanValidationResponse result;

    @After
    public void stop() {
        server.stop();
    }

    private void answer(int code, String json) throws Exception {
        server = TestApi.start();
        IbanValidationRequester requester = new IbanValidationRequester();
        // This request only gives the Response something to carry; its URL is the one IbanRequest
        // builds.
        Request request = new Request.Builder().url(new IbanValidationRequester.IbanRequest("NL91ABNA0417164300").build().url().toString()).build();
        // onResponse is given a null call, so the handler works from the response alone.
        requester.client.callback(new SingleSubscriber<IbanValidationRequester.IbanValidationResponse>() {
            @Override
            public void onSuccess(IbanValidationRequester.IbanValidationResponse value) {
                // the first value counts (a Single delivers one)
                result = result == null ? value : result;
            }

            // Errors are dropped, so both tests need their answer to come through onSuccess.
            @Override
            public void onError(Throwable error) {
            }
        }).onResponse(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(MediaType.get("application/json"), json)).build());
    }

    @Test
    public void validIbanComesBackWithItsBic() throws Exception {
        // getBIC=true asks the service to send the bank's data along with the validity check.
        assertEquals("https://openiban.com/validate/NL91ABNA0417164300?getBIC=true", new IbanValidationRequester.IbanRequest("NL91ABNA0417164300").build().url().toString());
        answer(200, "{\"valid\":true,\"bankData\":{\"bic\":\"ABNANL2A\"}}");
        assertTrue(result.success);
        assertTrue(result.valid);
        assertEquals("ABNANL2A", result.bic);
    }

    @Test
    public void failedCallIsNoValidation() throws Exception {
        // A 503 still reaches onSuccess, as a response with both success and valid false.
        answer(503, "{}");
        assertFalse(result.success);
        assertFalse(result.valid);
    }
}
