package app.settings.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen shows a dash for the last sync before the first one, and pulling it down starts a settings sync. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSyncRefreshListenerTest {

    @Test
    public void theSyncRowShowsADashAndPullingDownStartsASettingsSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openSettings();
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = settingsScreen.get();
        assertEquals("-", ((TextView) settings.findViewById(ViewIds.sync_settings).findViewById(ViewIds.subtitle)).getText().toString());
        while (shadowOf(app).getNextStartedService() != null) {
        }

        // The pull gesture ends in the layout's refresh listener.
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(settings.findViewById(ViewIds.swipe_refresh))).onRefresh();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("SETTINGS_SYNC", started.getAction());
        assertEquals("velrato.android.common.structure.domain.sync.SyncService", started.getComponent().getClassName());
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync set off its timer).
        settingsScreen.pause().stop().destroy();
    }
}
