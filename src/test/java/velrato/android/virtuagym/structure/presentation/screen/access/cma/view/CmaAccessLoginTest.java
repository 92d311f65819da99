package velrato.android.virtuagym.structure.presentation.screen.access.cma.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.home.me.profile.view.ProfileView;
import app.nav.view.tab.BottomNavItem;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import app.core.BaseApplication;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class CmaAccessLoginTest {

    /**
     * A member of a non-fitness club (the first commit's rule sends them straight home) logs in on
     * the access screen; the after-login sync stores the profile and the club, and the home opens
     * with the name the server has.
     */
    @Test
    public void registeredUserLogsInAndTheHomeShowsTheirName() throws Exception {
        RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v0/club/5", "{\"id\":5,\"name\":\"Harbour Pool\",\"url_id\":\"harbour\","
                + "\"domain\":\"harbour\",\"android_application_id\":\"-\",\"ios_app_id\":\"-\",\"country_code\":\"NL\","
                + "\"street_name\":\"Kade\",\"formatted_address\":\"Kade 1\",\"lang\":\"en\",\"is_nonfitness\":true,\"features\":{},"
                + "\"gps_location\":{\"lat\":\"52.37\",\"lng\":\"4.89\"}}");
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\","
                + "\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"username\":\"ann\",\"club_ids\":[5]}");

        Activity access = SignIn.login();

        Intent next = shadowOf(access).getNextStartedActivity();
        assertNotNull("no screen opened after the login", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(access.isFinishing());
        assertTrue(BaseApplication.isLoggedIn());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        int position = 0;
        for (BottomNavItem item : home.navigationPresenter.getItems()) {
            if (item.view instanceof ProfileView) break;
            position++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        assertTrue("the home shows the user's name", shows(home.getWindow().getDecorView(), "Ann Lee"));
    }

    /** A new member signs up with e-mail on the access screen the launcher opens; the server holds the account and the onboarding opens. */
    @Test
    public void newMemberRegistersOnTheAccessScreen() throws Exception {
        RestServer server = TestApi.standIn();
        velrato.android.common.structure.domain.sync.SyncService.component = null;
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The launch's sync runs (refused: no one is signed in), as the system runs it at once; left queued it ran beside the sync after the sign-up.
        SignIn.runStartedServices();
        ActivityController<CmaAccessActivity> screen = Robolectric.buildActivity(CmaAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Activity access = screen.get();
        SignIn.runStartedServices();
        assertEquals(View.VISIBLE, access.findViewById(R.id.register_button).getVisibility());
        ((TextView) access.findViewById(R.id.email)).setText("new@example.org");
        ((TextView) access.findViewById(R.id.password)).setText("secret9");
        access.findViewById(R.id.register_button).performClick();
        SignIn.runServicesUntil(() -> shadowOf(access).peekNextStartedActivity() != null);

        assertTrue(BaseApplication.isLoggedIn());
        assertTrue(TestApi.call(server, "GET", "/v0/user/current", null).contains("new@example.org"));
        assertEquals(velrato.android.virtuagym.structure.presentation.screen.onboarding.view.FitnessOnboardingActivity.class.getName(),
                shadowOf(access).getNextStartedActivity().getComponent().getClassName());
        // Ended as the user leaves it: it listens on the static sync buses (a sync error logs out).
        screen.pause().stop().destroy();
    }

    /** "Forgot password?" and the privacy statement link on the access screen load their pages from the server's web host. */
    @Test
    public void forgotPasswordLoadsTheResetPage() throws Exception {
        RestServer server = TestApi.standIn();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ActivityController<CmaAccessActivity> screen = Robolectric.buildActivity(CmaAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Activity access = screen.get();
        access.findViewById(R.id.forgot_password_button).performClick();

        Activity page = Robolectric.buildActivity(velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity.class, shadowOf(access).getNextStartedActivity()).setup().get();
        android.webkit.WebView web = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals(server.url() + "/user/password/reset", shadowOf(web).getLastLoadedUrl());
        // the agreement line's privacy statement link loads the statement from the same host
        TextView agreement = access.findViewById(R.id.agreement_of_use);
        android.text.Spanned line = (android.text.Spanned) agreement.getText();
        for (android.text.style.ClickableSpan link : line.getSpans(0, line.length(), android.text.style.ClickableSpan.class)) {
            if ("privacy statement".contentEquals(line.subSequence(line.getSpanStart(link), line.getSpanEnd(link)))) link.onClick(agreement);
        }
        Activity privacy = Robolectric.buildActivity(velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity.class, shadowOf(access).getNextStartedActivity()).setup().get();
        assertEquals(server.url() + "/privacy", shadowOf(find(privacy.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());
        // Ended as the user leaves it: it listens on the static sync buses (a sync error logs out).
        screen.pause().stop().destroy();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
