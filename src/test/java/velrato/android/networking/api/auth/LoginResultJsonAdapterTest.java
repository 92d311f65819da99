/*
 * Exercises the Moshi adapter for LoginResult on raw JSON strings. Reading drops unknown keys and
 * reads an absent refreshToken as null, and writing emits only the two token fields. A missing or
 * null accessToken raises JsonDataException with a message naming the property and the JSON path.
 */
package velrato.android.networking.api.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class LoginResultJsonAdapterTest {

    /**
     * A plain Moshi with no custom adapters is passed in.
     */
    private final LoginResultJsonAdapter adapter = new LoginResultJsonAdapter(new Moshi.Builder().build());

    @Test
    public void parsesLoginAnswerAndWritesItBack() throws Exception {
        LoginResult result = adapter.fromJson("{\"accessToken\":\"acc\",\"refreshToken\":\"ref\",\"other\":1}");
        assertEquals("acc", result.getAccessToken());
        assertEquals("ref", result.getRefreshToken());
        // The unknown key other is not written back, and keys come out as accessToken then
        // refreshToken.
        assertEquals("{\"accessToken\":\"acc\",\"refreshToken\":\"ref\"}", adapter.toJson(result));
        assertNull(adapter.fromJson("{\"accessToken\":\"acc\"}").getRefreshToken());
    }

    @Test
    public void missingAccessTokenNamesThePath() throws Exception {
        try {
            adapter.fromJson("{\"refreshToken\":\"ref\"}");
            fail();
        } catch (JsonDataException e) {
            // $ is the JSON path of the root object, where the key was missing.
            assertEquals("Required property 'accessToken' missing at $", e.getMessage());
        }
        try {
            adapter.fromJson("{\"accessToken\":null}");
            fail();
        } catch (JsonDataException e) {
            // Only the prefix is compared; the message continues with the path of the null value.
            assertTrue(e.getMessage().startsWith("Non-null value 'accessToken' was null at $."));
        }
    }
}
