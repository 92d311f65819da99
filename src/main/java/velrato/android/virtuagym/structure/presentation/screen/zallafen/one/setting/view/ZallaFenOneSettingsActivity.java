package velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.ble.BleSupport;
import app.deeplink.ActivityNavigator;
import app.profile.store.UserProfile;
import app.resource.ResourceRetrieverImpl;
import app.settings.deviceview.DeviceSettingsView;
import app.settings.listener.DeviceSettingsPresenter;
import app.settings.model.SettingsModel;
import app.zallafen.one.device.ZallaFenOneCommands;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.one.device.ZallaFenOneIntentProvider;
import bluetooth.gatt.AdapterController;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ZallaFenOneSettingsActivity extends BaseActivity implements DeviceSettingsView {

    public static final Companion companion = new Companion();

    public final DeviceSettingsPresenter presenter = new DeviceSettingsPresenter();

    /** What the screen shows: the band's name, the profile values and whether sync is offered. */
    public String deviceNameText, birthdayText, genderText, heightText, stepsText;
    public boolean syncEnabled;

    /** Builds the presenter over the signed-in user and the saved One band, then shows its settings. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserProfile user = new UserProfile();
        user.resourceRetriever = new app.resources.ResourceRetrieverImpl(this);
        SettingsModel model = new SettingsModel();
        model.userProfile = user;
        model.dialogState = user.getDistanceUnit();
        model.repository = new ZallaFenOneDevice();
        model.repository.packageManager = getPackageManager();
        model.repository.connectionState = user;
        model.bluetoothManager = new AdapterController();
        model.bluetoothManager.context = getApplicationContext();
        BleSupport.initialize(model.bluetoothManager);
        model.device = new ZallaFenOneCommands();
        model.device.intentFactory = new ZallaFenOneIntentProvider();
        model.device.intentFactory.context = this;
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = this;
        presenter.tracker = navigator;
        presenter.context = this;
        presenter.stringProvider = new ResourceRetrieverImpl(this);
        presenter.userProfile = user;
        presenter.model = model;
        presenter.view = this;
        presenter.showName();
        presenter.updateViewState();
    }

    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    public void disableSyncButton() {
        syncEnabled = false;
    }

    public void enableSyncButton() {
        syncEnabled = true;
    }

    public void setBirthdayText(String text) {
        birthdayText = text;
    }

    public void setDeviceNameText(String text) {
        deviceNameText = text;
    }

    public void setGenderText(String text) {
        genderText = text;
    }

    public void setHeightText(String text) {
        heightText = text;
    }

    public void setStepsText(String text) {
        stepsText = text;
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, ZallaFenOneSettingsActivity.class);
            return intent;
        }
    }
}
