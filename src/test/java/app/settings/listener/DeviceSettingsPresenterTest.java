package app.settings.listener;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.SharedPreferences;

import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.settings.deviceview.DeviceSettingsView;
import app.settings.model.SettingsModel;
import app.zallafen.one.device.ZallaFenOneDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The One band's settings: a new name is stored with the band's prefix and asks for a name-only push; sync needs a named band and a full profile. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsPresenterTest {

    private final List<String> shown = new ArrayList<>();
    private DeviceSettingsPresenter presenter;

    @Before
    public void setUp() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putFloat("profile.length", 180f).putString("profile.birthdate", "01-01-1990").commit();
        presenter = new DeviceSettingsPresenter();
        presenter.stringProvider = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        presenter.model = new SettingsModel();
        presenter.model.repository = new ZallaFenOneDevice();
        presenter.model.userProfile = new UserProfile();
        presenter.view = new DeviceSettingsView() {
            public void showDialog(Dialog dialog) { }
            public void disableSyncButton() { shown.add("sync off"); }
            public void enableSyncButton() { shown.add("sync on"); }
            public void setBirthdayText(String text) { }
            public void setDeviceNameText(String text) { shown.add(text); }
            public void setGenderText(String text) { }
            public void setHeightText(String text) { }
            public void setStepsText(String text) { shown.add(text); }
        };
    }

    @Test
    public void renamingTheBandEnablesANameOnlySync() {
        presenter.updateViewState();
        presenter.onNameChanged("Desk");

        assertEquals("NEO-Desk", presenter.model.repository.getDeviceName());
        assertEquals(true, presenter.model.synced);
        assertEquals("[sync off, NEO-Desk, sync on]", shown.toString());
    }

    @Test
    public void aZeroStepTargetDisablesSync() {
        presenter.model.repository.setDeviceName("Desk");
        presenter.onDailyTargetChanged(0);

        assertEquals("[-, sync off]", shown.toString());
    }
}
