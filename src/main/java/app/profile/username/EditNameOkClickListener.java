/*
 * Handles OK in the name edit dialog by showing a loading dialog, copying both typed names into
 * the profile read from preferences, and sending it through putCurrent. No validation or network
 * check happens here, so names are sent exactly as typed, even empty. UpdateNameSuccessCallback or
 * UpdateNameErrorCallback receives the outcome, and both hide the stored loading dialog.
 */
package app.profile.username;

import android.view.View;
import android.widget.EditText;

import velrato.android.virtuagym.pro.ryu.R;

import app.network.ApiResponse;
import app.club.login.FitnessUserRequester;
import app.common.CommonUtils;
import app.dialog2.DialogFactory;
import app.model.user.UserProfile;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.domain.sync.rx.util.RxSchedulers;
import rx.Single;

public final class EditNameOkClickListener implements View.OnClickListener {
    public final EditNameDialog dialog;

    @Override
    public final void onClick(View view) {
        EditNameDialog dialog = this.dialog;
        DialogFactory dialogFactory = dialog.dialogFactory;
        String message = dialog.getResources().getString(R.string.please_wait);
        // Stored on the dialog so either callback can dismiss it through hideLoadingDialog.
        dialog.loadingDialog = dialogFactory.createLoadingDialog(message);
        dialog.loadingDialog.show();
        String firstName = CommonUtils.getText((EditText) dialog.dialogView.findViewById(ViewIds.input_firstname), "dialogView.input_firstname");
        String lastName = CommonUtils.getText((EditText) dialog.dialogView.findViewById(ViewIds.input_lastname), "dialogView.input_lastname");
        UserProfile user = dialog.userMapper.fromPreferences();
        user.firstName = firstName;
        user.refreshLastModified();
        user.lastName = lastName;
        user.refreshLastModified();
        FitnessUserRequester userRequester = dialog.userRequester;
        Single<ApiResponse> request = userRequester.putCurrent(user);
        // The typed names go to the success callback so it stores exactly what was sent.
        RxSchedulers.applySchedulers(request).subscribe(new UpdateNameSuccessCallback(dialog, firstName, lastName), new UpdateNameErrorCallback(dialog));
    }

    public EditNameOkClickListener(EditNameDialog dialog) {
        this.dialog = dialog;
    }
}
