/*
 * Builds the Go band's settings screen by hand. onCreate wires a StepsSettingsPresenter to the
 * user's profile, a ZallaFenGoDevice, its command writer and a Bluetooth adapter controller, and
 * then asks the presenter to fill the rows. The presenter answers through the StepsSettingsView
 * methods, which write texts into the rows and keep copies in the public fields. Row taps go to
 * ZallaFenGoSettingsClickListener with a row number. The call and WhatsApp switches act on the
 * device directly. The presenter's subscriptions, including the relay's, are cleared in onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.go.setting.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.TextView;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.activity.rest.update.DependencyFactory;
import app.ble.BleSupport;
import app.deeplink.ActivityNavigator;
import app.profile.store.UserDetails;
import app.progress.detail.model.DateFormatter;
import app.resource.ResourceRetrieverImpl;
import app.settings.presenter2.StepsSettingsPresenter;
import app.settings.view.StepsSettingsView;
import app.ui.dialog.setting.MaxHeartRateDialogFactory;
import app.zallafen.go.device.ZallaFenGoCommands;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.go.device.ZallaFenGoServiceIntents;
import bluetooth.gatt.AdapterController;
import sync.presenter.SyncPresenter;
import unnamed.ZallaFenGoSettingsClickListener;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.injection.component.ActivityComponent;

/** The Go band's settings: step target, gender, height and birthday, sent to the band by a sync. */
public class ZallaFenGoSettingsActivity extends BaseActivity implements StepsSettingsView {

    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static final Companion companion = new Companion();

    /**
     * Created with the activity but usable only after onCreate has filled its fields.
     */
    public final StepsSettingsPresenter presenter = new StepsSettingsPresenter();

    /** What the screen shows: the profile values and whether sync is offered. */
    public String birthdayText, genderText, heightText, stepsText;
    /**
     * Mirrors the sync button's enabled state; only disableSyncButton and enableSyncButton change
     * it.
     */
    public boolean syncEnabled;

    /** Builds the presenter over the signed-in user and the saved Go band, then shows its settings. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_settings);
        // The shared layout's name row is hidden here, and the next line inflates the
        // notifications stub. The call and WhatsApp switches looked up further down exist only
        // after that inflate, so it must stay ahead of them.
        findViewById(R.id.device_setting_name_container).setVisibility(View.GONE);
        ((ViewStub) findViewById(R.id.device_settings_notifications)).inflate();
        // The array order fixes each row's number, since the listener gets the position plus one:
        // target steps is 1, max heart rate 5, sync 6, call notifications 7 and WhatsApp 8.
        // Reordering the array renumbers the rows.
        int[] rows = {R.id.device_setting_target_steps_container, R.id.device_setting_gender_container, R.id.device_setting_height_container,
                R.id.device_setting_birthday_container, R.id.device_setting_max_heart_rate_container, R.id.device_sync_now,
                R.id.device_setting_call_notifications_container, R.id.device_setting_whatsapp_notifications_container};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new ZallaFenGoSettingsClickListener(i + 1, this));
        }
        // The component supplies the dialog factory and the app-wide colors set on the presenter
        // below.
        ActivityComponent component = DependencyFactory.createActivityComponent(this);
        UserDetails user = new UserDetails();
        user.resourceRetriever = new app.resources.ResourceRetrieverImpl(this);
        // The SyncPresenter serves as the presenter's model, holding the device store, the command
        // writer, the adapter controller and the user's values.
        SyncPresenter model = new SyncPresenter();
        model.metricsStore = new ZallaFenGoDevice();
        model.metricsWriter = new ZallaFenGoCommands();
        model.metricsWriter.serviceIntentFactory = new ZallaFenGoServiceIntents();
        // The command writer's intent factory needs this activity as its context before any
        // command is sent.
        model.metricsWriter.serviceIntentFactory.context = this;
        model.syncer = new AdapterController();
        // The adapter controller gets its context before BleSupport.initialize receives it.
        model.syncer.context = getApplicationContext();
        BleSupport.initialize(model.syncer);
        model.userRepository = user;
        model.userSettings = user.getDistanceUnit();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = this;
        presenter.tracker = navigator;
        presenter.context = this;
        presenter.stringProvider = new ResourceRetrieverImpl(this);
        presenter.dateFormatter = new DateFormatter();
        presenter.dialogFactory = component.dialogFactory();
        presenter.colored = component.getAppComponent().colored();
        presenter.maxHeartRateDialogFactory = new MaxHeartRateDialogFactory();
        presenter.maxHeartRateDialogFactory.context = this;
        presenter.userProfile = user;
        // The presenter and the model share one ZallaFenGoDevice instance, so the switch listeners
        // and the sync work on the same device object.
        presenter.device = model.metricsStore;
        presenter.model = model;
        presenter.view = this;
        // The band's service tells the end of its sync on the relay: the dialog closes and the steps open.
        presenter.relay = new app.zallafen.go.device.ZallaFenGoRelay();
        presenter.subscriptions.add(presenter.relay.subscribeInBackground(app.zallafen.go.device.ZallaFenGoRelay.connectSignal, presenter::onSyncFinished));
        // The call and WhatsApp rows' switches store the choice the call receiver and the notification listener read;
        // call notifications start once the phone and contacts permissions are granted.
        presenter.notificationChecker = ((app.zallafen.di.PulseDeviceComponentImpl) app.zallafen.di.PulseDeviceComponentImpl.newBuilder()
                .setAppModule(g.a.b.f.b.p.q.lorvatra.ViewUtils.getComponent()).build()).provideLinkState();
        presenter.permissionRequester = new app.permission.PermissionRequester();
        presenter.permissionRequester.activity = this;
        // The switch is set before its listener is attached, so restoring the saved state neither
        // disables notifications nor asks for permissions.
        CompoundButton calls = findViewById(R.id.device_setting_call_notifications_switch);
        calls.setChecked(presenter.notificationChecker.isCallNotificationEnabled());
        calls.setOnCheckedChangeListener((button, on) -> {
            // There are three cases. Off disables call notifications on the device. On while not
            // yet enabled requests the phone-state and contacts permissions, with the result going
            // to onPermissionResult. On while already enabled does nothing.
            if (!on) {
                presenter.device.disableCallNotification();
            } else if (!presenter.notificationChecker.isCallNotificationEnabled()) {
                presenter.permissionRequester.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_CONTACTS}, presenter::onPermissionResult);
            }
        });
        // The same order holds here: the state is restored first, then the listener is attached.
        // WhatsApp toggles need no permission step.
        CompoundButton whatsApp = findViewById(R.id.device_setting_whatsapp_notifications_switch);
        whatsApp.setChecked(presenter.notificationChecker.isWhatsAppNotificationEnabled());
        whatsApp.setOnCheckedChangeListener((button, on) -> {
            if (on) {
                presenter.device.enableWhatsappNotification();
            } else {
                presenter.device.disableWhatsappNotification();
            }
        });
        // The presenter fills the rows only after all the wiring above is done, and
        // updateViewState runs last.
        presenter.showStepsPicker();
        presenter.showGenderPicker();
        presenter.showSave();
        presenter.showDevicePicker();
        presenter.showMaxHeartRate();
        presenter.updateViewState();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super stops the relay's callbacks from reaching this view once it is
        // destroyed.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    /**
     * The cast requires every id passed here to name a TextView.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public final StepsSettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    public void disableSyncButton() {
        // Keeps the field and the button in step.
        syncEnabled = false;
        findViewById(R.id.device_sync_now).setEnabled(false);
    }

    @Override
    public void enableSyncButton() {
        syncEnabled = true;
        findViewById(R.id.device_sync_now).setEnabled(true);
    }

    @Override
    public void setBirthdayText(String text) {
        // Each setter keeps a copy in its field and writes the same text into its row.
        birthdayText = text;
        setText(R.id.device_setting_birthday, text);
    }

    @Override
    public void setGenderText(String text) {
        genderText = text;
        setText(R.id.device_setting_gender, text);
    }

    @Override
    public void setHeightText(String text) {
        heightText = text;
        setText(R.id.device_setting_height, text);
    }

    @Override
    public void setStepsText(String text) {
        stepsText = text;
        setText(R.id.device_setting_target_steps, text);
    }

    @Override
    public void onCompanionAppStarted() {
    }

    @Override
    public void onCompanionAppMissing() {
    }

    @Override
    public void showFailure() {
    }

    @Override
    public void onNotificationPermissionGranted() {
    }

    @Override
    public void onNotificationPermissionDenied() {
        ((CompoundButton) findViewById(R.id.device_setting_call_notifications_switch)).setChecked(false);
    }

    @Override
    public void setDeviceIcon(int iconResId) {
    }

    @Override
    public void setDeviceTitle(int titleResId) {
    }

    @Override
    public void setMaxHeartRate(int maxHeartRate) {
        // Shown as decimal text; for example, 190 becomes "190".
        setText(R.id.device_setting_max_heart_rate, String.valueOf(maxHeartRate));
    }

    public static final class Companion {

        /**
         * Opens the screen with no extras.
         */
        public Intent createIntent(Context context) {
            return new Intent(context, ZallaFenGoSettingsActivity.class);
        }
    }
}
