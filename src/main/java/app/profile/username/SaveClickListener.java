/*
 * Handles a press on the edit-username dialog's OK button. It shows a loading dialog, writes the
 * typed name into the locally loaded profile and sends that profile to the server. The result goes
 * to UsernameUpdatedAction on success or to UsernameErrorAction on failure.
 */
package app.profile.username;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import velrato.android.virtuagym.pro.ryu.R;

import app.network.ApiResponse;
import app.model.user.UserProfileMapper;
import app.model.user.UserProfile;
import velrato.android.common.structure.domain.sync.rx.util.RxSchedulers;
import app.dialog2.DialogFactory;
import app.dialog2.LoadingDialog;
import app.club.login.FitnessUserRequester;
import rx.Single;

public final class SaveClickListener implements View.OnClickListener {

    public final EditUsernameDialog dialog;

    public SaveClickListener(EditUsernameDialog editUsernameDialog) {
        this.dialog = editUsernameDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFactory dialogFactory = this.dialog.dialogFactory;
        EditUsernameDialog editUsernameDialog = this.dialog;
        String string = editUsernameDialog.getResources().getString(R.string.please_wait);
        // Stored on the dialog rather than kept locally, so that either result action can close it
        // through hideLoadingDialog.
        editUsernameDialog.loadingDialog = dialogFactory.getLoadingDialog(string);
        LoadingDialog loadingDialog = this.dialog.loadingDialog;
        loadingDialog.show();
        Dialog dialogView = this.dialog.dialogView;
        // Read at click time and sent as typed, with no trimming; an empty field is sent as an
        // empty name.
        String username = ((EditText) dialogView.findViewById(R.id.input_username)).getText().toString();
        UserProfileMapper userMapper = this.dialog.userMapper;
        UserProfile user = userMapper.loadProfile();
        user.username = username;
        user.refreshLastModified();
        FitnessUserRequester userRequester = this.dialog.userRequester;
        Single<ApiResponse> single = userRequester.putCurrent(user);
        // The typed name is handed to the success action, so the local preference is changed only
        // after the server accepts the profile.
        RxSchedulers.applySchedulers(single).subscribe(new UsernameUpdatedAction(this.dialog, username), new UsernameErrorAction(this.dialog));
    }
}
