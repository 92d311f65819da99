package app.coach.access;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.coach.access.callbacks.CoachingAccessActivity;
import app.core.BaseApplication;
import app.sync.SignIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/**
 * The coach app: a member who is no coach types a wrong password and is told the login failed (OK closes
 * that), then logs in and is told the account has no coach access.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class NonCoachLoginTest {

    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    private static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    public void aMemberWhoIsNoCoachIsToldSoAndLoggedOut() throws Exception {
        SignIn.register(TestApi.standIn());
        velrato.android.common.structure.domain.sync.SyncService.component = null;
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The services the launch starts run before the user types (as on a device), not amid the login.
        SignIn.runStartedServices();
        org.robolectric.android.controller.ActivityController<CoachingAccessActivity> screen =
                Robolectric.buildActivity(CoachingAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Activity access = screen.get();
        SignIn.runStartedServices();
        access.findViewById(R.id.login_button).performClick();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("wrong1");
        access.findViewById(R.id.login_button).performClick();
        String failed = access.getString(R.string.signuplogin_login_error_message);
        SignIn.runServicesUntil(() -> shows(ShadowDialog.getLatestDialog(), failed));
        assertTrue(shows(ShadowDialog.getLatestDialog(), failed));
        assertTrue(shows(ShadowDialog.getLatestDialog(), access.getString(R.string.signuplogin_login_error)));
        // The user taps the dialog's OK button, and the dialog closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((EditText) access.findViewById(R.id.password)).setText("secret1");
        access.findViewById(R.id.login_button).performClick();
        String message = access.getString(R.string.no_coach_error);
        SignIn.runServicesUntil(() -> shows(ShadowDialog.getLatestDialog(), message));

        assertTrue(shows(ShadowDialog.getLatestDialog(), message));
        assertFalse(BaseApplication.isLoggedIn());
        assertNull(shadowOf(access).peekNextStartedActivity());
        // The user leaves the screen: its sync subscriptions end (they would act on a later sign-in).
        screen.pause().stop().destroy();
    }
}
