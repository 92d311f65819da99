/*
 * Follows the nutrition app link from a signed-in session into the home screen and checks the
 * prompt it shows. followTheLink starts a test server, creates a user with the given pro value
 * through PUT /v0/user, and signs in. It turns the intent that sign-in started into a VIEW intent
 * carrying the food link. It then sets up HomeActivity with that intent and idles the main looper.
 * A member without pro gets the pro offer dialog, whose button opens the pro features, also after
 * the screen is recreated. A pro member gets a text prompt whose button opens the app's store
 * page.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.resources.ResourceIds;
import app.sync.SignIn;
import app.ui.dialog.text.TextDialog;
import app.ui.dialog.torvilio.EndUserTorviLioDialog;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The nutrition app link on the home screen: a member without pro is offered pro; a pro member is asked, then the app's store page opens. */
@RunWith(RobolectricTestRunner.class)
public class NutritionAppPromptTest {
    private RestServer server;
    /**
     * The controller is kept in a field so a test can call recreate() on the same home screen.
     */
    private org.robolectric.android.controller.ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        // Stops the server that followTheLink started.
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /** Ann (pro as the server says) signs in, then follows the food link, which opens the home screen. */
    private HomeActivity followTheLink(int pro) throws Exception {
        server = TestApi.standIn();
        // The pro value in the user body decides which of the two prompts the home screen shows.
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"pro\":" + pro + "}");
        Activity access = SignIn.login();
        // The copy keeps what sign-in put into the intent and replaces only its action and data
        // with the food link.
        Intent link = new Intent(shadowOf(access).getNextStartedActivity()).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("clubapp://app.clubapp.example/fitness/app/food"));
        // setup() drives create, start and resume. Idling the main looper then runs posted work,
        // so the dialog exists before the checks.
        homeScreen = Robolectric.buildActivity(HomeActivity.class, link).setup();
        ShadowLooper.idleMainLooper();
        return homeScreen.get();
    }

    /**
     * Each test is capped at 60 seconds.
     */
    @Test(timeout = 60_000)
    public void aMemberWithoutProIsOfferedProAndItsButtonOpensTheProFeatures() throws Exception {
        HomeActivity home = followTheLink(0);

        // The offer is found as a fragment by its tag "proDialog".
        EndUserTorviLioDialog upsell = (EndUserTorviLioDialog) home.getSupportFragmentManager().findFragmentByTag("proDialog");
        // The expected message is the branded non-pro string filled with the app name.
        assertEquals(home.getString(app.resources.StringResources2.become_pro_nutrition_branded_non_pro, home.getString(app.resources.StringResources2.app_name)),
                ((TextView) upsell.getView().findViewById(ResourceIds.become_pro_message)).getText().toString());
        upsell.getView().findViewById(ResourceIds.become_pro_button).performClick();
        assertEquals(ProFeaturesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen turns with the offer open: the home screen is built again and its offer still opens the pro features. */
    @Test(timeout = 60_000)
    public void theOfferOutlivesTurningTheScreen() throws Exception {
        followTheLink(0);
        // recreate() builds a new HomeActivity instance. The dialog is looked up again on that
        // instance, and its button still starts the pro features.
        HomeActivity home = homeScreen.recreate().get();
        ShadowLooper.idleMainLooper();

        ((EndUserTorviLioDialog) home.getSupportFragmentManager().findFragmentByTag("proDialog")).getView()
                .findViewById(ResourceIds.become_pro_button).performClick();
        assertEquals(ProFeaturesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test(timeout = 60_000)
    public void aProMemberIsAskedThenTheStorePageOfTheAppOpens() throws Exception {
        HomeActivity home = followTheLink(1);

        // For a pro member the prompt is a plain TextDialog, taken as the latest shown dialog
        // rather than looked up by fragment tag.
        TextDialog prompt = (TextDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.dialog_nutritionapp_prompt_launch), ((TextView) prompt.findViewById(R.id.text)).getText().toString());
        prompt.findViewById(ResourceIds.button).performClick();
        // The store intent is read from the Application's started activities, not from the home
        // screen's.
        Intent store = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is chosen by its id query parameter, which names the nutrition app's
        // package.
        assertEquals("velrato.virtuagym.foodtracker", store.getData().getQueryParameter("id"));
    }
}
