package velrato.android.virtuagym.structure.presentation.screen.settings.account.presenter;

import app.profile.username.EditUsernameDialog;

/**
 * The account settings' username setting: once the username dialog has saved a new name, the
 * settings view reloads the user's data.
 */
public class UsernameSettingPresenter {
    public View view;

    public interface View {
        void reloadUserData();
    }

    /** Handed to the username dialog. */
    public final class DialogListener implements EditUsernameDialog.Listener {
        public final UsernameSettingPresenter owner = UsernameSettingPresenter.this;
    }
}
