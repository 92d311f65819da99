package app.profile.username;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;

import app.club.login.FitnessUserRequester;
import app.core.BaseApplication;
import app.dialog2.DialogFactory;
import app.dialog2.LoadingDialog;
import velrato.android.common.structure.domain.UserDetails;
import app.model.user.UserProfileMapper;
import app.resources.ids.ViewIds;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u00014B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010!\u001a\u00020\"H\u0002J\b\u0010#\u001a\u00020\"H\u0002J\b\u0010$\u001a\u00020\"H\u0002J\u0012\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010)\u001a\u00020\"H\u0002J\u000e\u0010*\u001a\u00020\"2\u0006\u0010\u000b\u001a\u00020\fJ\u0010\u0010+\u001a\u00020\"2\u0006\u0010,\u001a\u00020-H\u0002J\b\u0010.\u001a\u00020\"H\u0002J\u001e\u0010/\u001a\b\u0012\u0004\u0012\u000201002\u0006\u00102\u001a\u00020-2\u0006\u00103\u001a\u00020-H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 \u00a8\u00065", d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/dialog/userProfile/EditNameDialog;",
        "Landroidx/fragment/app/DialogFragment;", "()V", "dialogFactory",
        "Ldigifit/android/common/ui/dialog/DialogFactory;", "getDialogFactory",
        "()Ldigifit/android/common/ui/dialog/DialogFactory;", "setDialogFactory",
        "(Ldigifit/android/common/ui/dialog/DialogFactory;)V", "dialogView", "Landroid/app/AlertDialog;", "listener",
        "Ldigifit/android/virtuagym/structure/presentation/widget/dialog/userProfile/EditNameDialog$Listener;",
        "loadingDialog", "Ldigifit/android/common/ui/dialog/LoadingDialog;", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "userMapper",
        "Ldigifit/android/common/structure/domain/model/user/UserMapper;", "getUserMapper",
        "()Ldigifit/android/common/structure/domain/model/user/UserMapper;", "setUserMapper",
        "(Ldigifit/android/common/structure/domain/model/user/UserMapper;)V", "userRequester",
        "Ldigifit/android/virtuagym/structure/domain/api/user/requester/FitnessUserRequester;", "getUserRequester",
        "()Ldigifit/android/virtuagym/structure/domain/api/user/requester/FitnessUserRequester;", "setUserRequester",
        "(Ldigifit/android/virtuagym/structure/domain/api/user/requester/FitnessUserRequester;)V", "hideLoadingDialog",
        "", "initDialogOkButton", "initEditText", "onCreateDialog", "Landroid/app/Dialog;", "savedInstanceState",
        "Landroid/os/Bundle;", "onOkClicked", "setListener", "showErrorDialog", "message", "", "showLoadingDialog",
        "updateUser", "Lrx/Single;", "Ldigifit/android/common/structure/data/api/response/ApiResponse;", "firstName",
        "lastName", "Listener", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class EditNameDialog extends DialogFragment {
    public FitnessUserRequester userRequester;
    public UserProfileMapper userMapper;
    public DialogFactory dialogFactory;
    public UserDetails userDetails;
    public Listener listener;
    public LoadingDialog loadingDialog;
    public AlertDialog dialogView;
    public HashMap _$_findViewCache;

    public static final void hideLoadingDialog(EditNameDialog dialog) {
        Dialog loadingDialog = dialog.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_edit_name, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view).setTitle(R.string.user_profile_edit_name)
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .setPositiveButton(R.string.dialog_button_ok, null);
        AlertDialog dialog = builder.create();
        this.dialogView = dialog;
        Window window = dialogView.getWindow();
        if (window != null) {
            // Show the soft keyboard right away
            window.setSoftInputMode(4);
        }
        dialogView.show();
        ((EditText) dialogView.findViewById(ViewIds.input_firstname))
                .setText(BaseApplication.preferences.getString("profile.firstname", null));
        ((EditText) dialogView.findViewById(ViewIds.input_lastname))
                .setText(BaseApplication.preferences.getString("profile.lastname", null));
        // Positive button; set after show() so the dialog does not close on its own
        dialogView.getButton(-1).setOnClickListener(new EditNameOkClickListener(this));
        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    public interface Listener {}
}
