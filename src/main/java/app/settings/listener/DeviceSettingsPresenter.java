/*
 * Drives the device settings screen: it opens picker and text dialogs, shows profile and device
 * values in the view, and enables the sync button only once setup is complete. The dialog
 * listeners hand picked values to the SettingsBus, while the on…Changed and onGenderSelected
 * methods each store a value, redraw its text and call updateViewState, in that order. Sync
 * progress, completion and errors come in through onProgress, onSyncFinished and onSyncError, and
 * onCancel stops a running sync. It shares its SettingsModel, whose repository and user profile
 * testDropped sends to the device.
 */
package app.settings.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.widget.Toast;

import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.pro.ryu.R;

import app.settings.deviceview.DeviceSettingsView;
import app.ble.device.BleDeviceCommands;
import app.deeplink.ActivityNavigator;
import app.fitness.units.HeightValue;
import app.fitness.units.Timestamp;
import app.theme.color.Colored;
import app.theme.color.Tinted;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.one.device.ZallaFenOneRelay;
import app.profile.store.UserProfile;
import app.workout.model.Gender;
import app.progress.detail.model.DateFormatter;
import app.ui.datepicker.DatePickerDialog;
import app.dialog2.GenderPickerDialog;
import app.dialog.base.OkCancelDialog;
import app.ui.heightpicker.HeightPickerDialog;
import app.ui.dialog.setting.EditTextDialog;
import app.settings.model.SettingsModel;
import zallafen.settings.bus.SettingsBus;
import sync.dialog.SyncProgressDialog;
import app.presenter.Presenter;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;

import java.util.Calendar;
import java.util.Locale;

public class DeviceSettingsPresenter implements Presenter<DeviceSettingsView> {

    public CompositeSubscription subscriptions = new CompositeSubscription();

    public DateFormatter dateFormatter;
    public Context context;
    public ResourceRetriever stringProvider;
    public UserProfile userProfile;
    public Colored colored;
    public Tinted tinted;
    public ZallaFenOneRelay relay;
    public SettingsModel model;

    public SettingsBus settingsBus;
    public ActivityNavigator tracker;

    /**
     * Only onProgress checks this for null; hideProgressDialog and onSyncFinished dismiss it
     * directly, so it must be set before they run.
     */
    public SyncProgressDialog progressDialog;
    public DeviceSettingsView view;

    /**
     * Stops a sync the user cancelled: it dismisses the progress dialog and re-enables sync,
     * clears the model's subscriptions so the pending testDropped callback cannot send commands,
     * stops the Bluetooth scan, and restarts the device service from the intent the commands
     * object builds.
     */
    public void onCancel(DialogInterface dialog) {
        hideProgressDialog();
        SettingsModel model = this.model;
        model.subscriptions.clear();
        model.bluetoothManager.stopScan();
        BleDeviceCommands commands = model.device;
        Intent intent = commands.createServiceIntent();
        commands.context.startService(intent);
    }

    public final void hideProgressDialog() {
        view.enableSyncButton();
        progressDialog.dismiss();
    }

    public final void showIdle() {
        view.disableSyncButton();
    }

    /**
     * The sync button is enabled only when all four hold: the device name differs from its
     * default, and the daily target, age and height are each above zero. With target 8000, age 30
     * and height 175 but the default name still in place, the button stays disabled.
     */
    public final void updateViewState() {
        ZallaFenOneDevice repository = model.repository;
        boolean modifiedName = !repository.getDeviceName().equals(repository.getDefaultName());
        boolean validSteps = model.repository.getDailyTarget() > 0;
        boolean validAge = model.getAge() > 0;
        boolean validHeight = model.userProfile.getHeightCm() > 0;

        boolean isFinished = modifiedName && validSteps && validAge && validHeight;

        if (isFinished) {
            view.enableSyncButton();
        } else {
            view.disableSyncButton();
        }
    }

    /**
     * Opens a date picker seeded with the stored birthday, in spinner mode and the theme colour;
     * on OK, DateDialogListener posts the picked Calendar to the SettingsBus instead of writing
     * the profile itself.
     */
    public void showHeartRate() {
        OkCancelDialog.OkCancelListener listener = new DateDialogListener(this);
        DatePickerDialog dialog = new DatePickerDialog(context, listener);
        Timestamp birthday = model.getBirthday();
        dialog.setDate(birthday.toCalendar(birthday));
        dialog.color = colored.getColor();
        dialog.showSpinner = true;

        view.showDialog(dialog);
    }

    public void showDeviceName() {
        OkCancelDialog.OkCancelListener listener = new TextInputListener(this);
        EditTextDialog dialog = new EditTextDialog(context, listener);
        dialog.title = ((ResourceRetrieverImpl) stringProvider).getString(R.string.device_setting_name_label);
        dialog.setText(model.repository.getShortName());
        // The device limit is queried, but the dialog always allows 10 characters
        model.repository.getMaxNameLength();
        dialog.maxLength = 10;

        view.showDialog(dialog);
    }

    /**
     * The chosen gender is posted to the SettingsBus, not stored directly in the profile.
     */
    public void showGenderPicker() {
        GenderPickerDialog dialog = new GenderPickerDialog(context, model.getGender(), gender -> {
            settingsBus.setObject(gender);
        });
        view.showDialog(dialog);
    }

    public void showHeightPicker() {
        OkCancelDialog.OkCancelListener listener = new EntryDialogListener(this);
        OkCancelDialog dialog = new HeightPickerDialog(context);

        dialog.listener = listener;
        view.showDialog(dialog);
    }

    /**
     * Shows the birthday as "<formatted date> (<age>)" in the device locale, so for age 30 the
     * text ends in " (30)".
     */
    public final void showBirthday() {
        Timestamp timestamp = model.userProfile.getBirthday();
        Resources resource = context.getResources();
        Locale locale = resource.getConfiguration().locale;

        String date = dateFormatter.format(DateFormatter.DateFormat._1_01_1970_HYPHENATED, timestamp, locale);
        int age = model.getAge();
        String format = String.format("%s (%s)", date, age);
        view.setBirthdayText(format);
    }

    public final void showSteps() {
        int target = model.getSteps();

        String text;
        // A target of zero or below shows as "-" instead of a step count, the same case in which
        // updateViewState keeps sync disabled.
        if (target > 0) {
            text = ((ResourceRetrieverImpl) stringProvider).getFormattedString(R.string.steps, target);
        } else {
            text = "-";
        }

        view.setStepsText(text);
    }

    public void showName() {
        String text = model.repository.getDeviceName();
        view.setDeviceNameText(text);
    }

    public final void showGender() {
        int nameResId = model.getGender().getNameResId();
        String text = ((ResourceRetrieverImpl) stringProvider).getString(nameResId);
        view.setGenderText(text);
    }

    public void onGenderSelected(Gender gender) {
        UserProfile userProfile = model.userProfile;
        userProfile.setGender(gender);
        showGender();
        updateViewState();
    }

    public void onProgress(Integer target) {
        if (progressDialog != null) {
            progressDialog.updateProgress(target);
        }
    }

    /**
     * After 3000 ms this clears the synced flag and calls testDropped, so that run takes the
     * full-profile branch instead of the name-only one. new Handler() binds to the calling
     * thread's Looper, so the calling thread must have one.
     */
    public void scheduleSyncRefresh(Object o) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            SettingsModel model = this.model;
            model.synced = false;
            model.testDropped();
        }, 3000L);
    }

    /**
     * Dismisses the dialog without re-enabling the sync button, then opens the steps detail
     * screen.
     */
    public void onSyncFinished(Object o) {
        progressDialog.dismiss();
        tracker.openFitnessProgressTrackerDetail("steps");
    }

    /**
     * Re-enables sync and hides the dialog before a long toast says the device is out of range;
     * the error object is not inspected.
     */
    public void onSyncError(Object throwable) {
        hideProgressDialog();

        String text = ((ResourceRetrieverImpl) stringProvider).getString(R.string.bluetooth_device_not_in_range);
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public void onNameChanged(String result) {
        SettingsModel model = this.model;
        ZallaFenOneDevice repository = model.repository;
        String savedName = repository.getShortName();
        // The input is compared with the short name, not the full device name; only a real change
        // is stored and sets synced, which makes the next testDropped send just the new name.
        if (!result.equals(savedName)) {
            repository.setDeviceName(result);
            model.synced = true;
        }

        showName();
        updateViewState();
    }

    /**
     * Stores the height, redraws the height text from the presenter's userProfile field and
     * re-evaluates the sync button.
     */
    public void onHeightChanged(HeightValue positive) {
        UserProfile userProfile = model.userProfile;
        userProfile.setHeight(positive);
        view.setHeightText(this.userProfile.getHeightText());
        updateViewState();
    }

    public void onBirthdayChanged(Calendar result) {
        UserProfile userProfile = model.userProfile;
        userProfile.setBirthday(result);
        showBirthday();
        updateViewState();
    }

    public void onDailyTargetChanged(Integer result) {
        // Unboxing means a null result throws NullPointerException here.
        int target = result;
        ZallaFenOneDevice repository = model.repository;
        repository.setDailyTarget(target);
        showSteps();
        updateViewState();
    }
}
