package velrato.android.virtuagym.structure.presentation.screen.settings.account.presenter;

import app.profile.username.EditUserEmailDialog;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter;

/**
 * The account settings' e-mail row: the e-mail dialog reports an accepted address through its
 * listener, and the screen then shows the user again and updates the stored Smart Lock login.
 */
public class EmailSettingPresenter {
    public View view;

    public interface View {
        void reloadUserData();

        GoogleSmartLockPresenter getSmartLockPresenter();

        UserDetails getUserDetails();
    }

    /** The e-mail dialog's listener; the dialog's success action reaches the screen through its owner. */
    public static final class DialogListener implements EditUserEmailDialog.Listener {
        public final EmailSettingPresenter owner;

        public DialogListener(EmailSettingPresenter owner) {
            this.owner = owner;
        }
    }
}
