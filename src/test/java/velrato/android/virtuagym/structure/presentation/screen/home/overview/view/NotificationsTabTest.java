/*
 * Opens HomeActivity from the launcher for a signed-in member and finds the tab labelled
 * Notifications among the navigation items. After selecting that tab, it looks up the
 * NotificationCenterFragment among the activity's fragments and checks its visibility and toolbar
 * title.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import app.notification.center.view.NotificationCenterFragment;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's notifications tab shows the notification center under its own title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class NotificationsTabTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theNotificationsTabOpensTheNotificationCenter() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        // Stays -1 when no item carries the label, and setCurrentItem then receives -1 as it is.
        int notifications = -1;
        // The loop is bounded by the bar's item count but indexes the presenter's list, so both
        // are expected in the same order; the last matching index wins.
        for (int i = 0; i < tabs.getItemsCount(); i++) {
            if ("Notifications".equals(home.navigationPresenter.getItems().get(i).label)) {
                notifications = i;
            }
        }

        tabs.setCurrentItem(notifications);
        // Idling lets the fragment transaction of the tab switch run before the fragments are
        // listed.
        ShadowLooper.idleMainLooper();

        NotificationCenterFragment center = null;
        // Keeps the last NotificationCenterFragment found, and stays null if none is attached.
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof NotificationCenterFragment) {
                center = (NotificationCenterFragment) page;
            }
        }
        assertNotNull(center);
        assertEquals(View.VISIBLE, center.requireView().getVisibility());
        // The title is read from the toolbar inside the fragment's own view and compared with the
        // string resource.
        assertEquals(app.getString(R.string.notification_center_title), ((Toolbar) center.requireView().findViewById(R.id.toolbar)).getTitle().toString());
    }
}
