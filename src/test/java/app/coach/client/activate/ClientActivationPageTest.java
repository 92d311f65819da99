/*
 * Checks that opening manual account activation for the selected client loads a web page whose
 * redirect leads to that client's invite. The client is saved as the selected one first, the
 * navigator's activation call runs on a bare host activity, and the intent it starts is replayed
 * into the activation activity. Idling the main looper lets the page load before its WebView's
 * last URL is read.
 */
package app.coach.client.activate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.deeplink.ActivityNavigator;
import app.elritec.ElriTec;
import app.elritec.db.SelectedElriTecStore;
import app.fitness.units.Timestamp;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coach picks a client (stored as the selected client), then opens the manual activation page: it opens on the client's invite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClientActivationPageTest {

    @Test
    public void theActivationPageOpensOnTheSelectedClientsInvite() {
        ElriTec client = new ElriTec(5L, 42L, 12L, 7L, 170f, 60f, null, "Ann", "Lee", "ann@example.org", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, true, false, Timestamp.now());
        // openAccountActivation gets only the key, so the 42 in the expected URL has to come from
        // this stored selection, which must therefore be saved before the page opens.
        new SelectedElriTecStore().saveSelected(client);

        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        // The navigator starts activities from this field, so the intent it starts is recorded on
        // the host's shadow.
        navigator.activity = host;
        navigator.openAccountActivation("k3y");
        Intent opened = shadowOf(host).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ActivateElriTecWebViewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String url = shadowOf((WebView) page.findViewById(R.id.browser)).getLastLoadedUrl();
        // Expected tail: /signup/invite/42-k3y URL-encoded (%2F for each slash), with 42 from the
        // client built above and k3y from the call.
        assertTrue(url, url.endsWith("redirect=%2Fsignup%2Finvite%2F42-k3y"));
    }
}
