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

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.network.NetworkDetector;
import app.model.user.UserProfileMapper;
import app.form.filter.CharacterFilter;
import app.form.filter.FilterType;
import app.dialog2.DialogFactory;
import app.dialog2.LoadingDialog;
import app.club.login.FitnessUserRequester;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u00013B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010!\u001a\u00020\"H\u0002J\b\u0010#\u001a\u00020\"H\u0002J\b\u0010$\u001a\u00020\"H\u0002J\u0012\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010)\u001a\u00020\"H\u0002J\u000e\u0010*\u001a\u00020\"2\u0006\u0010\u000b\u001a\u00020\fJ\u0010\u0010+\u001a\u00020\"2\u0006\u0010,\u001a\u00020-H\u0002J\b\u0010.\u001a\u00020\"H\u0002J\u0016\u0010/\u001a\b\u0012\u0004\u0012\u000201002\u0006\u00102\u001a\u00020-H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 \u00a8\u00064"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/dialog/userProfile/EditUsernameDialog;", "Landroidx/fragment/app/DialogFragment;", "()V", "dialogFactory", "Ldigifit/android/common/ui/dialog/DialogFactory;", "getDialogFactory", "()Ldigifit/android/common/ui/dialog/DialogFactory;", "setDialogFactory", "(Ldigifit/android/common/ui/dialog/DialogFactory;)V", "dialogView", "Landroid/app/AlertDialog;", "listener", "Ldigifit/android/virtuagym/structure/presentation/widget/dialog/userProfile/EditUsernameDialog$Listener;", "loadingDialog", "Ldigifit/android/common/ui/dialog/LoadingDialog;", "networkDetector", "Ldigifit/android/common/structure/data/network/NetworkDetector;", "getNetworkDetector", "()Ldigifit/android/common/structure/data/network/NetworkDetector;", "setNetworkDetector", "(Ldigifit/android/common/structure/data/network/NetworkDetector;)V", "userMapper", "Ldigifit/android/common/structure/domain/model/user/UserMapper;", "getUserMapper", "()Ldigifit/android/common/structure/domain/model/user/UserMapper;", "setUserMapper", "(Ldigifit/android/common/structure/domain/model/user/UserMapper;)V", "userRequester", "Ldigifit/android/virtuagym/structure/domain/api/user/requester/FitnessUserRequester;", "getUserRequester", "()Ldigifit/android/virtuagym/structure/domain/api/user/requester/FitnessUserRequester;", "setUserRequester", "(Ldigifit/android/virtuagym/structure/domain/api/user/requester/FitnessUserRequester;)V", "hideLoadingDialog", "", "initDialogOkButton", "initEditText", "onCreateDialog", "Landroid/app/Dialog;", "savedInstanceState", "Landroid/os/Bundle;", "onOkClicked", "setListener", "showErrorDialog", "message", "", "showLoadingDialog", "updateUserName", "Lrx/Single;", "Ldigifit/android/common/structure/data/api/response/ApiResponse;", "userName", "Listener", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class EditUsernameDialog extends DialogFragment {

    public DialogFactory dialogFactory;
    public NetworkDetector networkDetector;
    public FitnessUserRequester userRequester;
    public UserProfileMapper userMapper;
    public AlertDialog dialogView;
    public LoadingDialog loadingDialog;
    public Listener listener;
    public HashMap viewCache;

    public interface Listener {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_edit_username, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate).setTitle(R.string.user_profile_edit_username).setNegativeButton(R.string.dialog_button_cancel, null).setPositiveButton(R.string.dialog_button_ok, null);
        AlertDialog create = builder.create();
        this.dialogView = create;
        Window window = this.dialogView.getWindow();
        if (window != null) {
            window.setSoftInputMode(4);
        }
        // Shown here already so that the views and buttons of the dialog can be looked up
        this.dialogView.show();
        ((EditText) this.dialogView.findViewById(R.id.input_username)).setText(VelratoAppBase.prefs.prefs.getString("profile.username", null));
        EditText editText = (EditText) this.dialogView.findViewById(R.id.input_username);
        editText.setFilters(new CharacterFilter[]{new CharacterFilter(FilterType.ASCII)});
        // Replaces the default handler, so the dialog stays open until the update has finished
        this.dialogView.getButton(-1).setOnClickListener(new SaveClickListener(this));
        return this.dialogView;
    }

    public static final void hideLoadingDialog(EditUsernameDialog editUsernameDialog) {
        LoadingDialog loadingDialog = editUsernameDialog.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
