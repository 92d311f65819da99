package app.settings.profile.click;

import android.app.Dialog;
import android.view.View;

import app.dialog.base.OkCancelListener;
import app.ui.heightpicker.HeightPickerDialog;

import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n¢\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"}, k = 3, mv = {1, 1, 15})
public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;
    public ConfirmDialogClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogClickListener clickListener = this;
        OkCancelListener listener = new OkCancelListener() {
            @Override
            public void onOk(Dialog dialog) {
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    throw null;
                }
                ConfirmDialogClickListener.this.activity.getPresenter().onHeightSelected(dialog);
            }

            @Override
            public void onCancel(Dialog dialog) {
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    throw null;
                }
                dialog.cancel();
            }
        };
        HeightPickerDialog heightPickerDialog = new HeightPickerDialog(clickListener.activity);
        heightPickerDialog.listener = listener;
        heightPickerDialog.show();
    }
}
