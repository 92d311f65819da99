/*
 * Runs the steps settings screen: it opens date, gender and height pickers, writes their results
 * into the SyncPresenter's user repository, redraws each value and re-evaluates whether sync may
 * start. It also reflects sync progress, completion and cancellation in a SyncProgressDialog and
 * forwards notification permission results to the view. Each value-changing path follows one
 * order: store the value, redraw its text, then call updateViewState.
 */
package app.settings.presenter2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.pro.ryu.R;

import app.settings.view.StepsSettingsView;
import app.ui.dialog.setting.MaxHeartRateDialogFactory;
import app.permission.PermissionRequester;
import app.permission.PermissionResult;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.go.device.ZallaFenGoRelay;
import app.zallafen.go.notification.PhoneNotificationChecker;
import app.ble.device.BleDeviceCommands;
import app.dialog2.DialogFactory;
import app.dialog2.GenderPickerDialog;
import app.dialog.base.OkCancelDialog;
import app.ui.datepicker.DatePickerDialog;
import app.ui.heightpicker.HeightPickerDialog;
import app.profile.store.UserProfile;
import app.theme.color.Colored;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.progress.detail.model.DateFormatter;
import sync.dialog.SyncProgressDialog;
import sync.presenter.SyncPresenter;
import app.presenter.Presenter;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;

import java.util.Locale;

public class StepsSettingsPresenter implements Presenter<StepsSettingsView> {

    public CompositeSubscription subscriptions = new CompositeSubscription();

    public PackageManager packageManager;
    public DateFormatter dateFormatter;

    public ResourceRetriever stringProvider;

    public ZallaFenGoDevice device;
    public UserProfile userProfile;
    public SyncPresenter model;
    public Context context;

    public MaxHeartRateDialogFactory maxHeartRateDialogFactory;
    public DialogFactory dialogFactory;

    public PermissionRequester permissionRequester;
    public PhoneNotificationChecker notificationChecker;

    public ZallaFenGoRelay relay;
    public ActivityNavigator tracker;
    public Colored colored;

    /**
     * May be null; every use in this class checks for null before calling it.
     */
    public SyncProgressDialog progressDialog;
    public StepsSettingsView view;

    /**
     * Builds a new dialog wired so that a user cancel runs onCancel; the dialog is returned, not
     * stored in progressDialog.
     */
    public SyncProgressDialog createProgressDialog() {
        SyncProgressDialog dialog = new SyncProgressDialog(context);
        dialog.setOnCancelListener(this::onCancel);

        return dialog;
    }

    public final void showIdle() {
        view.disableSyncButton();
    }

    /**
     * Sync is allowed only when the daily target, age and height are all above zero; the device
     * name is not checked here. With target 6000, height 170 and age 0 the button stays disabled.
     */
    public final void updateViewState() {
        boolean existsValidSteps = model.metricsStore.getDailyTarget() > 0;
        boolean existsValidAge = model.getAge() > 0;
        boolean existsValidHeight = model.userRepository.getHeightCm() > 0;

        boolean existsValidUser = existsValidSteps && existsValidAge && existsValidHeight;
        if (existsValidUser) {
            view.enableSyncButton();
        } else {
            view.disableSyncButton();
        }
    }

    /**
     * The picker comes from the dialog factory and gets its listener through the okListener field;
     * it starts at the stored birthday, in spinner mode and the theme colour.
     */
    public void showDatePicker() {
        DateDialogListener listener = new DateDialogListener(this);
        DatePickerDialog dialog = dialogFactory.getDatePickerDialog();
        dialog.okListener = listener;
        Timestamp birthday = model.getBirthday();
        dialog.setDate(birthday.toCalendar(birthday));
        dialog.showSpinner = true;
        dialog.color = colored.getColor();

        view.showDialog(dialog);
    }

    public void showConfirmation() {
        // The callback stores the chosen gender, redraws the gender text through showGenderPicker
        // and re-evaluates the sync button.
        GenderPickerDialog dialog = new GenderPickerDialog(context, model.getGender(), gender -> {
            model.userRepository.setGender(gender);
            showGenderPicker();
            updateViewState();
        });
        view.showDialog(dialog);
    }

    /**
     * The height result reaches the repository through EntryDialogListener, which is assigned
     * through the dialog's listener field.
     */
    public void showEntryPicker() {
        EntryDialogListener listener = new EntryDialogListener(this);
        OkCancelDialog dialog = new HeightPickerDialog(context);

        dialog.listener = listener;
        view.showDialog(dialog);
    }

    /**
     * Renders the birthday as "<formatted date> (<age>)" in the current locale, so for age 42 the
     * text ends in " (42)".
     */
    public final void showDevicePicker() {
        Timestamp dateOfBirth = model.userRepository.getBirthday();
        Resources resource = context.getResources();
        Locale locale = resource.getConfiguration().locale;

        String string = dateFormatter.format(DateFormatter.DateFormat._1_01_1970_HYPHENATED, dateOfBirth, locale);
        int age = model.getAge();
        String text = String.format("%s (%s)", string, age);

        view.setBirthdayText(text);
    }

    public final void showStepsPicker() {
        int target = model.metricsStore.getDailyTarget();

        String text;
        // Zero or negative targets show as "-", the same case in which updateViewState disables
        // sync.
        if (target > 0) {
            text = ((ResourceRetrieverImpl) stringProvider).getFormattedString(R.string.steps, target);
        } else {
            text = "-";
        }
        view.setStepsText(text);
    }

    public final void showGenderPicker() {
        int nameResId = model.getGender().getNameResId();
        String summary = ((ResourceRetrieverImpl) stringProvider).getString(nameResId);
        view.setGenderText(summary);
    }

    public final void showSave() {
        // Reads this presenter's userProfile field, not model.userRepository, which the height dialog
        // writes to.
        String height = userProfile.getHeightText();
        view.setHeightText(height);
    }

    public final void showMaxHeartRate() {
        view.setMaxHeartRate(userProfile.getMaxHeartRate());
    }

    /**
     * Records the current time as the device's last sync before opening the steps detail screen;
     * the sync button is not re-enabled here.
     */
    public void onSyncFinished(Object result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        device.setLastSync(Timestamp.now());
        tracker.openFitnessProgressTrackerDetail("steps");
    }

    public void refreshDialog(Integer target) {
        if (progressDialog != null) {
            progressDialog.updateProgress(target);
        }
    }

    /**
     * Sync is re-enabled before the dismiss so a retry is possible after a cancel or an error.
     */
    public final void hideProgressDialog() {
        view.enableSyncButton();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * On grant, call notifications are started before the view is told; on denial only the view is
     * told.
     */
    public void onPermissionResult(PermissionResult permissionResult) {
        if (permissionResult.isGranted()) {
            notificationChecker.startCallNotifications();
            view.onNotificationPermissionGranted();
        } else {
            view.onNotificationPermissionDenied();
        }
    }

    /**
     * Cancels a running sync: it hides the dialog, clears the SyncPresenter's subscriptions so
     * pending work stops reporting, stops the scan and restarts the device service from its start
     * intent.
     */
    public void onCancel(DialogInterface dialog) {
        hideProgressDialog();
        SyncPresenter model = this.model;
        model.subscriptions.clear();
        model.syncer.stopScan();
        app.zallafen.go.device.ZallaFenGoCommands commands = model.metricsWriter;
        Intent intent = commands.buildStartIntent();
        commands.context.startService(intent);
    }
}
