package app.coach.onboarding.view;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.coach.register.survey.view.RegisterCoachSurveyFragment;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.widget.outlinedimagebutton.SelectableOutlinedImageButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** K14: a new coach signs up on the access screen and fills in the basic info and the survey; the account (with the names) and the coach's portal are created. */
@RunWith(RobolectricTestRunner.class)
public class CoachOnboardingActivityTest {
    private RestServer server;
    /**
     * Kept so tear-down can pause the onboarding screen.
     */
    private ActivityController<CoachOnboardingActivity> controller;
    /**
     * Kept so tear-down can take the access screen through pause, stop and destroy.
     */
    private ActivityController<app.coach.access.callbacks.CoachingAccessActivity> accessScreen;

    @After
    public void tearDown() {
        // The sign-up bus is shared: the screen stops listening when it pauses.
        controller.pause();
        // The access screen listens on the sync buses too: it ends with its test.
        accessScreen.pause().stop().destroy();
        // Stopped last, after the screens that might still call it have been shut.
        server.stop();
    }

    /** On the coach access screen the launcher opens, a new coach signs up (the first tap shows the form); the onboarding opens. */
    private CoachOnboardingActivity open(String phone) throws Exception {
        // Starts a fresh server for each test, since every test calls this helper first.
        server = TestApi.standIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Builds the screen the package's launch intent resolves to; the access screen is taken
        // from the next intent it starts.
        android.app.Activity launcher = Robolectric.buildActivity(velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        accessScreen = Robolectric.buildActivity(app.coach.access.callbacks.CoachingAccessActivity.class,
                Shadows.shadowOf(launcher).getNextStartedActivity()).setup();
        android.app.Activity access = accessScreen.get();
        access.findViewById(velrato.android.virtuagym.pro.ryu.R.id.sign_up_button).performClick();
        ((EditText) access.findViewById(velrato.android.virtuagym.pro.ryu.R.id.email)).setText("kim@example.com");
        ((EditText) access.findViewById(velrato.android.virtuagym.pro.ryu.R.id.password)).setText("secret12");
        // The second tap on the same button sends the form filled in after the first tap.
        access.findViewById(velrato.android.virtuagym.pro.ryu.R.id.sign_up_button).performClick();
        // Runs the queued sign-up work so the access screen starts the onboarding screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller = Robolectric.buildActivity(CoachOnboardingActivity.class, Shadows.shadowOf(access).getNextStartedActivity()).setup();
        CoachOnboardingActivity activity = controller.get();
        ((EditText) activity.findViewById(ViewIds.first_name)).setText("Kim");
        ((EditText) activity.findViewById(ViewIds.last_name)).setText("Ray");
        ((EditText) activity.findViewById(ViewIds.business_name)).setText("Kim Fit");
        ((EditText) activity.findViewById(ViewIds.phone)).setText(phone);
        // Picks a gender, presumably because the basic-info step requires one before it moves on.
        activity.findViewById(ViewIds.female_icon_active).performClick();
        activity.findViewById(ViewIds.next_button).performClick();
        // Lets the step change happen, so callers find the survey shown or the basic info with an
        // error.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void registeringCreatesTheAccountAndThePortal() throws Exception {
        CoachOnboardingActivity activity = open("0612345678");
        // A survey fragment in the container shows the basic info was accepted.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof RegisterCoachSurveyFragment);

        ((SelectableOutlinedImageButton) activity.findViewById(ViewIds.client_size_4_till_10_button)).setChecked(true);
        ((SelectableOutlinedImageButton) activity.findViewById(ViewIds.nutrition_coaching_button)).setChecked(true);
        ((SelectableOutlinedImageButton) activity.findViewById(ViewIds.physical_location_no_button)).setChecked(true);
        activity.findViewById(ViewIds.register_button).performClick();
        // Polls for up to 500 rounds of 20 ms (about 10 seconds) for registration to finish the
        // screen.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        String portal = TestApi.call(server, "GET", "/api/v1/portal/create", null);
        // The portal request must carry the business name, phone and chosen coaching type, checked
        // in the server's copy.
        assertTrue(portal, portal.contains("Kim Fit") && portal.contains("0612345678") && portal.contains("nutrition_coaching"));
        // The sign-up email is stored as the app's account email.
        assertEquals("kim@example.com", app.core.BaseApplication.preferences.getEmail());
        String user = TestApi.call(server, "GET", "/v0/user", null);
        assertTrue(user, user.contains("\"firstname\":\"Kim\"") && user.contains("\"lastname\":\"Ray\""));
    }

    /** A phone number shorter than seven characters keeps the coach on the basic info with an error. */
    @Test
    public void shortPhoneNumberIsRefused() throws Exception {
        // "061" has three characters, fewer than the seven required.
        CoachOnboardingActivity activity = open("061");
        View phone = activity.findViewById(ViewIds.phone);
        // The error is set on the phone field itself, and its text must equal the app's
        // phone-required message.
        assertEquals(activity.getString(velrato.android.virtuagym.pro.ryu.R.string.valid_phone_for_clients_required), ((EditText) phone).getError().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof
                app.core.main.feature.ui.screen.coach.onboarding.signup.basicinfo.view.RegisterCoachBasicInfoFragment);
    }

    /** Back on the survey returns to the basic info; back there leaves the sign-up. */
    @Test
    public void backStepsFromTheSurveyToTheBasicInfoThenLeaves() throws Exception {
        CoachOnboardingActivity activity = open("0612345678");
        // The first back press returns to the basic-info step without closing the screen; the
        // second closes it.
        activity.onBackPressed();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof
                app.core.main.feature.ui.screen.coach.onboarding.signup.basicinfo.view.RegisterCoachBasicInfoFragment);
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
