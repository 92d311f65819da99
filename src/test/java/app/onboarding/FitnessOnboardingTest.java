/*
 * Runs the onboarding flow end to end against a local test server. It registers and logs in a
 * member, follows the started intent to FitnessOnboardingActivity, and fills in gender, birth
 * date, height and weight through the page's rows and dialogs, checking each value in preferences
 * or on the page. The primary button then leads to HomeActivity, whose refresh listener is called
 * through reflection to start a sync. The services run until the server's user holds the birth
 * date and the last started sync has ended; the test then checks the body values the server
 * received and the values kept on the device.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import app.sync.SignIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.FitnessOnboardingActivity;

/**
 * A member with no club logs in, enters her details on the onboarding and goes on to the home screen; the next sync
 * (the Plan tab's pull to refresh) sends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class FitnessOnboardingTest {

    @Test
    public void theDetailsPageLeadsHome() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        // the server's weight metric
        TestApi.call(server, "PUT", "/v0/syvevio/definition/weight", "{\"type\":\"weight\",\"name\":\"Weight\",\"unit_type\":1,"
                + "\"unit_metric\":\"kg\",\"unit_imperial\":\"lbs\",\"max\":300,\"increment\":0.1}");
        SignIn.register(server);
        Activity access = SignIn.login();
        // The next intent started by the login activity shows where a member with no club is sent;
        // the real screen is then built from it.
        Intent next = shadowOf(access).getNextStartedActivity();
        assertEquals(FitnessOnboardingActivity.class.getName(), next.getComponent().getClassName());

        Activity onboarding = Robolectric.buildActivity(FitnessOnboardingActivity.class, next).setup().get();
        // Runs posted work so the first page's title is set before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(onboarding.getString(R.string.onboarding_personal_info_title),
                ((TextView) onboarding.findViewById(R.id.page_title)).getText().toString());
        onboarding.findViewById(R.id.female_container).performClick();
        // The female row stores "f" right away, with no dialog.
        assertEquals("f", BaseApplication.preferences.prefs.getString("profile.gender", null));
        onboarding.findViewById(R.id.birthday_container).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.DatePicker) picker.findViewById(R.id.date_picker)).updateDate(1990, 2, 14);
        assertEquals("OK Cancel", ((app.dialog.base.OkCancelDialog) picker).okButton.getText() + " " + ((app.dialog.base.OkCancelDialog) picker).cancelButton.getText());
        ((app.dialog.base.OkCancelDialog) picker).okButton.performClick();
        // The DatePicker's month is zero-based, so updateDate(1990, 2, 14) is 14 March, stored day
        // first as 14-03-1990.
        assertEquals("14-03-1990", BaseApplication.preferences.prefs.getString("profile.birthdate", null));
        // Height 181 and weight 74 are whole numbers on the pickers; the checks at the end read
        // them back in cm and kg.
        pick(onboarding, R.id.height_container, 181);
        pick(onboarding, R.id.weight_container, 74);
        // the page shows the weight once it is stored as a body value
        for (int i = 0; i < 100 && !"74".contentEquals(((TextView) onboarding.findViewById(R.id.weight_value)).getText()); i++) {
            // Up to 100 rounds of 100 ms, about 10 seconds, idling the main looper so the stored
            // result can reach the label.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("181 74", ((TextView) onboarding.findViewById(R.id.height_value)).getText() + " " + ((TextView) onboarding.findViewById(R.id.weight_value)).getText());

        onboarding.findViewById(R.id.primary_button).performClick();
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        // Checked for null first, so a missing intent fails here and not as a NullPointerException
        // on the next line.
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        Activity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = homeScreen.findViewById(R.id.swipe_refresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it runs the same code as a completed pull.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // A one-element array lets the lambda keep the last response, since a lambda cannot assign
        // a local variable.
        String[] user = {""};
        SignIn.runServicesUntil(() -> {
            try {
                user[0] = TestApi.call(server, "GET", "/v0/user/current", null);
            } catch (Exception e) {
                // The call throws a checked exception, which the lambda can't throw on, so a
                // failure is rethrown as an AssertionError and ends the test.
                throw new AssertionError(e);
            }
            // and the sync has ended: one left running wrote into the next test's database and preferences
            return user[0].contains("14-03-1990") && BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L)
                    <= app.elralor.db.ClubManager.getSyncTimestamp(app.sync.SyncType.SYNC).getMillis();
        });
        // user[0] is the failure message, so a mismatch shows the server's user record.
        assertTrue(user[0], user[0].contains("14-03-1990") && user[0].contains("\"gender\":\"f\""));
        // the height and weight went out as body values, and the download after the sync kept them
        String sent = TestApi.call(server, "GET", "/v0/syvevio", null);
        // The weight arrives at the server as the text "74.0", so the picked 74 was sent as a
        // decimal string.
        assertTrue(sent, sent.contains("\"type\":\"height\"") && sent.contains("\"type\":\"weight\"") && sent.contains("\"value\":\"74.0\""));
        // Height is read through UserProfile and weight from preferences as a float, which prints
        // as 74.0.
        assertEquals("181 cm 74.0 kg", new app.profile.store.UserProfile().getHeight().value + " cm " + BaseApplication.preferences.prefs.getFloat("profile.weight", 0) + " kg");
    }

    /** Taps the row, sets the dialog's number picker to the value and taps OK. */
    private static void pick(Activity onboarding, int row, int value) {
        // The row's click opens the picker dialog, and idling lets it be shown before
        // getLatestDialog reads it.
        onboarding.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // The cast to AlertDialog gives access to its custom view, which holds the NumberPicker,
        // and to its positive button.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setValue(value);
        // The positive button keeps the picked value; idling afterwards runs the work it posts
        // before the caller checks the page.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
