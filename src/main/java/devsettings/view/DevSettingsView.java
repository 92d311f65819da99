/*
 * Screen operations a dev settings presenter can drive: progress, field values, messages,
 * clearing, finishing and restarting.
 */
package devsettings.view;

public interface DevSettingsView {
    void showProgress();

    void hideProgress();

    void showTestServerId(String server_id);

    void showSavedMessage();

    void showActAsUserId(String userId);

    void clearFields();

    void showAcceptance();

    void showActAsUserPicker();

    void finishScreen();

    void restartApp();
}
