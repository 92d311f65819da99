package app.settings.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.core.BaseApplication;
import app.settings.presenter.SettingsPresenter;
import app.sync.SyncLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsSyncRefreshListenerTest {

    @After
    public void tearDown() {
    }

    @Test
    public void pullingDownTheSettingsStartsASettingsSync() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsScreen screen = new SettingsScreen();
        screen.presenter = new SettingsPresenter();
        screen.presenter.syncCommander = new SyncLauncher(app);

        new SettingsSyncRefreshListener(screen).onRefresh();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("SETTINGS_SYNC", started.getAction());
        assertEquals("velrato.android.common.structure.domain.sync.SyncService", started.getComponent().getClassName());
    }

    @Test
    public void theLastSyncLineShowsADashBeforeTheFirstSyncAndTheLastApiErrorOnceThereIsOne() {
        StringBuilder shown = new StringBuilder();
        SettingsPresenter presenter = new SettingsPresenter();
        presenter.view = new SettingsPresenter.View2() {
            public void finish() { }
            public void setLastTimeSyncText(CharSequence text) { shown.append("last:").append(text); }
            public void showLoggingOut() { }
            public void showLogoutConfirmation() { }
            public void showSyncAvailable() { }
            public void showSyncError(String message) { shown.append("error:").append(message); }
            public void showSyncInProgress() { }
            public void refresh() { }
            public void showSyncUnavailable() { }
        };

        presenter.showLastSyncText();
        BaseApplication.prefs.putString("latest_api_error", "Too many failed logins");
        presenter.showLastSyncText();

        assertEquals("last:-error:Too many failed logins", shown.toString());
    }
}
