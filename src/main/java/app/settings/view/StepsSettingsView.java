/*
 * Screen callbacks the steps settings presenter uses to toggle the sync button, show dialogs, set
 * the birthday, steps, gender, height and max heart rate texts, and report notification permission
 * outcomes.
 */
package app.settings.view;

import android.app.Dialog;

public interface StepsSettingsView {

    void onCompanionAppStarted();

    void showFailure();

    void disableSyncButton();

    void showDialog(Dialog dialog);

    void setHeightText(String text);

    void onNotificationPermissionDenied();

    void setDeviceIcon(int iconResId);

    void setDeviceTitle(int titleResId);

    void setMaxHeartRate(int maxHeartRate);

    void setStepsText(String text);

    void enableSyncButton();

    void setGenderText(String text);

    void setBirthdayText(String text);

    void onCompanionAppMissing();

    void onNotificationPermissionGranted();
}
