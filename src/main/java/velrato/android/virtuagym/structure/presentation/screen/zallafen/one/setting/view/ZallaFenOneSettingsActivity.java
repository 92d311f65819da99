/*
 * Builds the One band's settings screen by hand. onCreate wires a DeviceSettingsPresenter to one
 * UserProfile, a SettingsModel over a ZallaFenOneDevice, its commands and a Bluetooth adapter
 * controller. It then subscribes the presenter to the sync relay and to five settings-bus values,
 * and asks the presenter to show the rows. The presenter answers through the DeviceSettingsView
 * setters, which write each text into its row and keep a copy in a field. All subscriptions go
 * into presenter.subscriptions, which onDestroy clears.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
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
import app.progress.detail.model.DateFormatter;
import bluetooth.gatt.AdapterController;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import sync.dialog.SyncProgressDialog;
import unnamed.ZallaFenOneSettingsClickListener;
import velrato.android.virtuagym.pro.ryu.R;
import zallafen.settings.bus.SettingsBus;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ZallaFenOneSettingsActivity extends BaseActivity implements DeviceSettingsView {

    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static final Companion companion = new Companion();

    public final DeviceSettingsPresenter presenter = new DeviceSettingsPresenter();

    /** What the screen shows: the band's name, the profile values and whether sync is offered. */
    public String deviceNameText, birthdayText, genderText, heightText, stepsText;
    /**
     * Mirrors the sync button's enabled state; only disableSyncButton and enableSyncButton change
     * it.
     */
    public boolean syncEnabled;

    /** Builds the presenter over the signed-in user and the saved One band, then shows its settings. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_settings);
        // Only the max heart rate row is hidden, and the other rows stay in use.
        findViewById(R.id.device_setting_max_heart_rate_container).setVisibility(View.GONE);
        // Each listener gets the row's array position: name 0, gender 1, height 2, birthday 3,
        // target steps 4, sync 5. Reordering the array renumbers the rows.
        int[] rows = {R.id.device_setting_name_container, R.id.device_setting_gender_container, R.id.device_setting_height_container,
                R.id.device_setting_birthday_container, R.id.device_setting_target_steps_container, R.id.device_sync_now};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new ZallaFenOneSettingsClickListener(i, this));
        }
        UserProfile user = new UserProfile();
        user.resourceRetriever = new app.resources.ResourceRetrieverImpl(this);
        // The same UserProfile object is the model's profile, the device's connection state and
        // the presenter's profile.
        SettingsModel model = new SettingsModel();
        model.userProfile = user;
        model.dialogState = user.getDistanceUnit();
        model.repository = new ZallaFenOneDevice();
        // The device repository reads the package manager through this field.
        model.repository.packageManager = getPackageManager();
        model.repository.connectionState = user;
        model.bluetoothManager = new AdapterController();
        model.bluetoothManager.context = getApplicationContext();
        // The adapter controller gets its context before BleSupport.initialize receives it.
        BleSupport.initialize(model.bluetoothManager);
        model.device = new ZallaFenOneCommands();
        model.device.intentFactory = new ZallaFenOneIntentProvider();
        // The command intent provider needs this activity as its context before any command is
        // sent.
        model.device.intentFactory.context = this;
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = this;
        presenter.tracker = navigator;
        presenter.context = this;
        presenter.stringProvider = new ResourceRetrieverImpl(this);
        presenter.userProfile = user;
        presenter.model = model;
        presenter.view = this;
        presenter.dateFormatter = new DateFormatter();
        presenter.colored = ViewUtils.getAppComponent().colored();
        presenter.progressDialog = new SyncProgressDialog(this);
        // Cancelling the sync progress dialog reaches the presenter's onCancel.
        presenter.progressDialog.setOnCancelListener(presenter::onCancel);
        // The band's service tells the end of its sync on the relay: the dialog closes and the steps open.
        presenter.relay = new app.zallafen.one.device.ZallaFenOneRelay();
        presenter.subscriptions.add(presenter.relay.subscribeInBackground(app.zallafen.one.device.ZallaFenOneRelay.connectSignal, presenter::onSyncFinished));
        // The dialogs publish their values on the settings bus; the presenter stores and shows them.
        SettingsBus bus = presenter.settingsBus = new SettingsBus();
        // Each handler's subscription joins presenter.subscriptions, so onDestroy ends them
        // together with the relay's.
        presenter.subscriptions.add(bus.subscribeInBackground(SettingsBus.textSetting, presenter::onNameChanged));
        presenter.subscriptions.add(bus.subscribeObject(presenter::onGenderSelected));
        presenter.subscriptions.add(bus.subscribeDevice(presenter::onHeightChanged));
        presenter.subscriptions.add(bus.subscribeCalendar(presenter::onBirthdayChanged));
        presenter.subscriptions.add(bus.subscribeInBackground(SettingsBus.integerSetting, presenter::onDailyTargetChanged));
        // These calls run only after every field above is set, and updateViewState comes last.
        presenter.showName();
        presenter.showGender();
        presenter.showBirthday();
        presenter.showSteps();
        // Height is read straight from the profile and written through this screen's own setter,
        // not through a presenter call.
        setHeightText(user.getHeightText());
        presenter.updateViewState();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super stops bus and relay callbacks from reaching this view once it is
        // destroyed.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    public final DeviceSettingsPresenter getPresenter() {
        return presenter;
    }

    /**
     * The cast requires every id passed here to name a TextView.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void showDialog(Dialog dialog) {
        // Shows whatever dialog the presenter builds.
        dialog.show();
    }

    public void disableSyncButton() {
        syncEnabled = false;
        findViewById(R.id.device_sync_now).setEnabled(false);
    }

    public void enableSyncButton() {
        syncEnabled = true;
        findViewById(R.id.device_sync_now).setEnabled(true);
    }

    public void setBirthdayText(String text) {
        // Each setter keeps a copy in its field and writes the same text into its row.
        birthdayText = text;
        setText(R.id.device_setting_birthday, text);
    }

    public void setDeviceNameText(String text) {
        deviceNameText = text;
        setText(R.id.device_setting_name, text);
    }

    public void setGenderText(String text) {
        genderText = text;
        setText(R.id.device_setting_gender, text);
    }

    public void setHeightText(String text) {
        heightText = text;
        setText(R.id.device_setting_height, text);
    }

    public void setStepsText(String text) {
        stepsText = text;
        setText(R.id.device_setting_target_steps, text);
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            // Opens the screen with no extras.
            return new Intent(context, ZallaFenOneSettingsActivity.class);
        }
    }
}
