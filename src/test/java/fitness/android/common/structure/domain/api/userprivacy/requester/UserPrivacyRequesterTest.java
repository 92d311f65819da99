package fitness.android.common.structure.domain.api.userprivacy.requester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.paging.PagingLoader;
import app.request.BaseRequest;
import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** The user's privacy settings are sent to user/current/privacy and read back from it. */
@RunWith(RobolectricTestRunner.class)
public class UserPrivacyRequesterTest {

    @Test
    public void settingsSentAreReadBack() throws Exception {
        RestServer server = TestApi.startSignedIn();
        UserPrivacyRequester requester = new UserPrivacyRequester();
        // The requester's source is assigned by hand, with a PagingLoader carrying the calls.
        requester.source = new PagingLoader();
        try {
            UserPrivacyJsonModel settings = new UserPrivacyJsonModel();
            settings.fitProfile = "friends";
            settings.leaderboard = "private";
            // The put must report success before the get; otherwise the read-back below would test
            // nothing that was sent.
            assertTrue(requester.put(settings).toBlocking().value().isSuccess());

            UserPrivacyJsonModel stored = requester.get().toBlocking().value();
            assertEquals("friends", stored.getFitProfileSetting());
            assertEquals("private", stored.getLeaderboardSetting());
            // A field left unset in the sent model is expected to come back null.
            assertNull(stored.getVisibleNameSetting());
        } finally {
            // The finally block stops the server even when an assertion fails.
            server.stop();
        }
    }
}
