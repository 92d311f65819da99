/*
 * Handles the OK button of the e-mail edit dialog by reading the typed address and choosing one of
 * three outcomes. If it matches the stored profile e-mail, the dialog simply closes. If it is
 * empty or fails validation, the input field is marked with an error. Otherwise an update request
 * is sent, but only while the network detector reports a connection, and an error dialog is shown
 * instead when it does not. All state lives in the owning EditUserEmailDialog, and the request
 * result goes to SaveCredentialsAction or ShowErrorAction, which both receive that dialog.
 */
package app.profile.username;

import android.view.View;
import android.widget.EditText;

import velrato.android.virtuagym.pro.ryu.R;

import app.network.ApiResponse;
import app.api.user.body.UserUpdateBody;
import app.api.user.request.UserEmailRequest;
import app.club.login.FitnessUserRequester;
import app.common.CommonUtils;
import app.dialog2.DialogFactory;
import app.model.user.UserProfile;
import app.network.NetworkDetector;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.domain.sync.rx.util.RxSchedulers;
import app.workout.model.validation.EmailValidator;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class EditEmailOkClickListener implements View.OnClickListener {
    public final EditUserEmailDialog dialog;

    @Override
    public final void onClick(View view) {
        EditUserEmailDialog dialog = this.dialog;
        String email = CommonUtils.getText((EditText) dialog.dialogView.findViewById(ViewIds.input_email), "dialogView.input_email");
        // The length check short-circuits, so an empty string never reaches the validator and is
        // treated as invalid.
        boolean isValidEmail = email.length() > 0 && EmailValidator.Companion.isValid(email);
        UserProfile currentUser = dialog.userMapper.fromPreferences();
        // Equality is tested before validity, so an unchanged address closes the dialog without
        // being validated; areEqual also tolerates a null stored e-mail.
        if (Intrinsics.areEqual((Object) currentUser.email, (Object) email)) {
            // Unchanged e-mail: nothing to update
            dialog.dialogView.dismiss();
        } else if (isValidEmail) {
            NetworkDetector networkDetector = dialog.networkDetector;
            // Connectivity is checked before the loading dialog is created, so going offline never
            // leaves a loading dialog open.
            if (!networkDetector.isConnected()) {
                String message = dialog.getResources().getString(R.string.error_action_requires_network);
                dialog.showErrorDialog(message);
            } else {
                DialogFactory dialogFactory = dialog.dialogFactory;
                String message = dialog.getResources().getString(R.string.please_wait);
                // The loading dialog is kept on the dialog, where its static hideLoadingDialog can
                // later dismiss it.
                dialog.loadingDialog = dialogFactory.createLoadingDialog(message);
                dialog.loadingDialog.show();
                UserProfile user = dialog.userMapper.fromPreferences();
                user.email = email;
                user.refreshLastModified();
                FitnessUserRequester userRequester = dialog.userRequester;
                UserUpdateBody body = userRequester.bodyMapper.toRequestBody(user);
                UserEmailRequest emailRequest = new UserEmailRequest(body);
                Single<? extends ApiResponse> request = userRequester.apiClient.execute(emailRequest);
                // The success action receives the new address, and both actions receive the dialog
                // whose loading dialog is open.
                RxSchedulers.applySchedulers(request).subscribe(new SaveCredentialsAction(dialog, email), new ShowErrorAction(dialog));
            }
        } else {
            // The error is shown on the field itself, and the dialog stays open so the user can
            // correct the entry.
            EditText emailInput = (EditText) dialog.dialogView.findViewById(ViewIds.input_email);
            emailInput.setError(dialog.getString(R.string.email_invalid));
        }
    }

    public EditEmailOkClickListener(EditUserEmailDialog dialog) {
        this.dialog = dialog;
    }
}
