/*
 * Drives the main settings screen through Robolectric to check two things about its sync row. A
 * second tap while a sync is running starts no further service. A pending-sync event from the
 * shared sync bus, when no network is active, makes the row unclickable. Each test opens the
 * screen through startSettings, which keeps its controller. The tearDown method then takes the
 * screen through pause, stop and destroy, so that it stops listening to the static sync bus before
 * later tests post to it.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.di.activity.AppComponent;
import app.resources.ids.ViewIds;
import app.sync.SyncEventBus;
import app.theme.color.PrimaryColor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.widget.settings.SettingsNavigationView;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void tappingTheSyncRowStartsOneSettingsSyncAndTurnsItsIcon() throws Exception {
        // startSettings also stores the controller that tearDown needs.
        SettingsActivity activity = startSettings();
        SettingsNavigationView syncRow = activity.findViewById(ViewIds.sync_settings);

        syncRow.performClick();
        // This second tap arrives while the first tap's sync is still marked as running.
        syncRow.performClick();

        assertTrue(activity.getPresenter().isSyncing);
        // An animation set on the navigation icon is what makes the icon turn while the sync runs.
        assertNotNull(syncRow.getNavigationIcon().getAnimation());
        // Started services are queued on the application's shadow, so this reads the service
        // started by the first tap.
        assertEquals("SETTINGS_SYNC", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        // The second tap, while the first sync runs, starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aSyncLeftPendingWithoutNetworkRefreshesTheSyncRowAsUnavailable() throws Exception {
        SettingsActivity activity = startSettings();
        SettingsNavigationView syncRow = activity.findViewById(ViewIds.sync_settings);
        assertTrue(syncRow.isClickable());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the screen's availability check sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // What the sync service sends when it finds no network.
        new SyncEventBus().notifyPending();
        // Idling delivers the bus event to the screen's listener on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(syncRow.isClickable());
    }

    /**
     * Set only by startSettings, so every test must call startSettings before tearDown runs.
     */
    private org.robolectric.android.controller.ActivityController<SettingsActivity> settings;

    /** Leaves the screen, as a user does, so it stops hearing the static sync bus in later tests. */
    @org.junit.After
    public void tearDown() {
        // The calls follow the lifecycle order; destroy is what finally detaches the screen from
        // the sync bus.
        settings.pause().stop().destroy();
    }

    private SettingsActivity startSettings() {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        return settings.get();
    }
}
