/*
 * Follows a newly registered member from login, through the food deep link, the pro offer dialog
 * and the pro features screen, to the pricing screen. Robolectric builds each screen from the
 * intent the previous one started. The test checks the three period labels and that picking a
 * period deselects the other. It also checks that, with billing not ready, the buy button starts
 * nothing and leaves the member without pro. tearDown stops the server and clears
 * SyncService.component.
 */
package velrato.android.common.structure.presentation.screen.pro.pricing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import app.resources.ResourceIds;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import app.ui.dialog.torvilio.EndUserTorviLioDialog;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ProPricingActivityTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /**
     * A member without pro follows the food link, takes the pro offer and sees the pricing: its three periods,
     * one picked at a time; with billing never connecting, buying starts no purchase and the member stays without pro.
     */
    @Test(timeout = 60_000)
    public void thePricingListsItsPeriodsAndAPurchaseStaysUnpaid() throws Exception {
        server = TestApi.standIn();
        SignIn.register(server);
        Activity access = SignIn.login();
        // Copies the intent the login screen started, keeping its target and extras, and adds the
        // view action and the food link so HomeActivity opens as it would from a deep link.
        Intent link = new Intent(shadowOf(access).getNextStartedActivity()).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("clubapp://app.clubapp.example/fitness/app/food"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        // Lets queued main-thread work run so the fragment tagged proDialog is present when it is
        // looked up.
        ShadowLooper.idleMainLooper();
        ((EndUserTorviLioDialog) home.getSupportFragmentManager().findFragmentByTag("proDialog")).getView()
                .findViewById(ResourceIds.become_pro_button).performClick();
        ProFeaturesActivity features = Robolectric.buildActivity(ProFeaturesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        features.findViewById(ViewIds.become_pro_button).performClick();
        ProPricingActivity pricing = Robolectric.buildActivity(ProPricingActivity.class, shadowOf(features).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Quarterly", ((TextView) pricing.findViewById(ViewIds.quarter_button)).getText().toString());
        assertEquals("Monthly", ((TextView) pricing.findViewById(ViewIds.month_button)).getText().toString());
        assertEquals("Yearly", ((TextView) pricing.findViewById(ViewIds.year_button)).getText().toString());
        pricing.findViewById(ViewIds.quarter_button).performClick();
        pricing.findViewById(ViewIds.year_button).performClick();
        // Quarter was picked first and year second; only the last pick stays selected.
        assertFalse(pricing.findViewById(ViewIds.quarter_button).isSelected());
        assertTrue(pricing.findViewById(ViewIds.year_button).isSelected());

        // Each call removes one recorded intent, so the empty loop drains the queue; afterwards,
        // only what the buy click starts can show up at the null check below.
        while (shadowOf(pricing).getNextStartedActivity() != null) {
            // the screens opened on the way here
        }
        pricing.findViewById(ViewIds.become_pro_button).performClick();
        ShadowLooper.idleMainLooper();
        // Billing never connected, so the presenter still reports it as not ready.
        assertFalse(pricing.getPresenter().billingReady);
        assertNull(shadowOf(pricing).getNextStartedActivity());
        // The stored preferences still say the member has no pro after the click.
        assertFalse(BaseApplication.preferences.isPro());
    }
}
