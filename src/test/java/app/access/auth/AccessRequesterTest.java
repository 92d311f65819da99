/*
 * Checks that a refused login keeps its HTTP status and its device body through the requester's
 * error path and its response builder. The error handler turns a PagingException back into the
 * TimestampResult it wraps. Building an AccessResponse from that result gives an unsuccessful,
 * already-in-use response that still carries a limited device object.
 */
package app.access.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.paging.error.PagingException;
import app.timestamp.result.TimestampResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessRequesterTest {

    @Test
    public void refusedLoginKeepsStatusAndLimitedDeviceBody() {
        AccessRequester requester = new AccessRequester();
        // The status is 406 with the in-use message, and the body holds an empty devices array,
        // which must still give a non-null limitedDevice.
        TimestampResult refused = new TimestampResult(406, "email already in use", null, null, null);
        refused.responseText = "{\"devices\":[]}";

        // An HTTP failure arrives as a PagingException and is turned back into a response.
        Object response = requester.new OnErrorResponse().call(new PagingException(refused));
        assertEquals(406, ((TimestampResult) response).statusCode);

        @SuppressWarnings("unchecked")
        rx.Single<AccessResponse> single = (rx.Single<AccessResponse>) requester.new ConstructAuthenticationResponse().call(refused);
        AccessResponse access = single.toBlocking().value();
        assertFalse(access.isSuccessful());
        assertTrue(access.isAlreadyInUse());
        assertNotNull(access.limitedDevice);
    }
}
