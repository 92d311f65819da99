/*
 * Success handler for the name update: it hides the loading dialog, stores the new first and last
 * names in the dialog's UserDetails, notifies the profile presenter when a listener is set, and
 * then closes the name dialog. The response value itself is ignored.
 */
package app.profile.username;

import velrato.android.common.structure.domain.UserDetails;
import app.profile.overview.ProfileListener;
import rx.functions.Action1;

public final class UpdateNameSuccessCallback<T> implements Action1 {
    public final EditNameDialog dialog;
    public final String firstName;
    public final String lastName;

    @Override
    public void call(Object response) {
        EditNameDialog.hideLoadingDialog(dialog);
        UserDetails userDetails = dialog.userDetails;
        userDetails.setName(firstName, lastName);
        EditNameDialog.Listener listener = dialog.listener;
        // Without a listener the names are still stored and the dialog still closes.
        if (listener != null) {
            // The only listener implementation; its callback refreshes the profile
            ((ProfileListener) listener).this$0.presenter.onProfileUpdated();
        }
        dialog.dismiss();
    }

    public UpdateNameSuccessCallback(EditNameDialog dialog, String firstName, String lastName) {
        this.dialog = dialog;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
