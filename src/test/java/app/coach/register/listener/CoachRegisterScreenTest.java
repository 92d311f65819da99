/*
 * Runs the professional profile editor with a given coach profile and checks how its product list
 * is edited, saved and torn down. open() applies club and first-name preferences, starts the test
 * server and keeps the ActivityController so a test can later drive the lifecycle by hand.
 * waitFor() polls for work that completes later. The first test removes a product and follows the
 * change into the result intent and the server. The second test leaves the screen while the
 * product editor fragment is open.
 */
package app.coach.register.listener;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.coach.profile.CoachProfile;
import app.coach.profile.CoachProfileProduct;
import app.coach.register.presenter.ProfessionalProfileEditorActivity;
import app.workout.model.Gender;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** K15: the coach's professional profile editor (the coach register form): products edited, removed, saved. */
@RunWith(RobolectricTestRunner.class)
public class CoachRegisterScreenTest {
    private RestServer server;
    /**
     * Kept from open() so leavingWithTheProductEditorOpenClosesTheForm can pause, stop and destroy
     * the same activity.
     */
    private org.robolectric.android.controller.ActivityController<ProfessionalProfileEditorActivity> controller;

    @After
    public void tearDown() {
        server.stop();
    }

    private ProfessionalProfileEditorActivity open(CoachProfile profile) throws Exception {
        // Written before the activity is built, so the editor finds club 42 and the first name
        // when it starts.
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 42).putString("profile.firstname", "Kim").apply();
        server = TestApi.start();
        Context context = RuntimeEnvironment.getApplication();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        controller = Robolectric.buildActivity(ProfessionalProfileEditorActivity.class, new Intent().putExtra("extra_coach_profile", profile)).setup();
        return controller.get();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds, draining the main looper each
     * pass. It returns without failing on timeout, so the assertions that follow report any
     * failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void removedProductIsLeftOutOfTheSavedProfile() throws Exception {
        CoachProfile profile = new CoachProfile(5, 42, "Kim", "Ray", "Coach", null, Gender.FEMALE, "Bio", null, null, null, new ArrayList<>(),
                new ArrayList<>(Arrays.asList(new CoachProfileProduct("Intake", 30f, "€"), new CoachProfileProduct("PT session", 45f, "€"))));
        ProfessionalProfileEditorActivity activity = open(profile);
        ViewGroup products = activity.findViewById(R.id.products_container);
        // Row 0 is Intake, the first product in the list. Removing it leaves PT session as the
        // only row.
        products.getChildAt(0).findViewById(R.id.remove_button).performClick();
        assertEquals(1, products.getChildCount());

        activity.findViewById(R.id.button_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        CoachProfile saved = (CoachProfile) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("extra_coach_profile");
        // PT session moves to index 0 of the saved list once Intake is gone.
        assertEquals("PT session", saved.products.get(0).name);
        String stored = TestApi.call(server, "GET", "/api/v1/coach_profiles", null);
        // The server copy must hold PT session and no Intake, so the removal was sent to the
        // server, not just shown on screen.
        assertTrue(stored, stored.contains("PT session") && !stored.contains("Intake"));
    }

    @Test
    public void leavingWithTheProductEditorOpenClosesTheForm() throws Exception {
        CoachProfile profile = new CoachProfile(5, 42, "Kim", "Ray", "Coach", null, Gender.FEMALE, "Bio", null, null, null, new ArrayList<>(),
                new ArrayList<>(Arrays.asList(new CoachProfileProduct("Intake", 30f, "€"))));
        ProfessionalProfileEditorActivity activity = open(profile);
        ((ViewGroup) activity.findViewById(R.id.products_container)).getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The product editor is a child fragment of the first fragment in the activity, found by
        // the tag "product". Its presence shows the row click opened it.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("product") != null);

        // Drives the lifecycle down while the product editor is still open. The test passes if
        // this runs without an exception and the activity ends up destroyed.
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
