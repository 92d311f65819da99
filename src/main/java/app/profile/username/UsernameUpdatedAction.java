/*
 * Handles a successful username update. It hides the loading dialog, saves the new name under the
 * key the edit dialog reads its initial text from, and updates the API client's credentials under
 * basic auth. It then asks the settings screen to reload and closes the dialog.
 */
package app.profile.username;

import app.core.AppPreferences;
import velrato.android.common.VelratoAppBase;
import app.http.ApiClient;
import app.network.ApiResponse;
import velrato.android.virtuagym.structure.presentation.screen.settings.account.presenter.UsernameSettingPresenter;
import rx.functions.Action1;

public final class UsernameUpdatedAction<T> implements Action1<ApiResponse> {

    public final EditUsernameDialog dialog;
    public final String username;

    public UsernameUpdatedAction(EditUsernameDialog dialog, String str) {
        this.dialog = dialog;
        this.username = str;
    }

    @Override
    public final void call(ApiResponse apiResponse) {
        EditUsernameDialog.hideLoadingDialog(this.dialog);
        AppPreferences prefs = VelratoAppBase.prefs;
        prefs.prefs.edit().putString("profile.username", this.username).apply();
        AppPreferences preferences = VelratoAppBase.prefs;
        // Under basic auth, the API client gets the new name paired with the saved password; other
        // auth types skip this step.
        if ("authtype.basicauth".equals(preferences.getAuthType())) {
            ApiClient storage = VelratoAppBase.storage;
            String username = this.username;
            AppPreferences currentPreferences = VelratoAppBase.prefs;
            storage.setCredentials(username, currentPreferences.getPassword());
        }
        EditUsernameDialog.Listener listener = this.dialog.listener;
        if (listener != null) {
            // Assumes that the listener is the username settings presenter's DialogListener; any
            // other Listener implementation makes this cast throw.
            UsernameSettingPresenter.DialogListener dialogListener = (UsernameSettingPresenter.DialogListener) listener;
            dialogListener.owner.view.reloadUserData();
        }
        // The edit dialog is closed only on success.
        this.dialog.dismiss();
    }
}
