package app.settings.deviceview;

import android.app.Dialog;

/**
 * View contract for the One band's settings screen; the presenter calls these to update the UI.
 */
public interface DeviceSettingsView {

    /** The presenter builds and configures dialogs and passes them here to be shown. */
    void showDialog(Dialog dialog);

    void disableSyncButton();

    void enableSyncButton();

    void setBirthdayText(String text);

    void setDeviceNameText(String text);

    void setGenderText(String text);

    void setHeightText(String text);

    void setStepsText(String text);
}
