package app.settings.profile.click;

import android.view.View;

import app.workout.model.Gender;
import velrato.android.common.structure.domain.UserDetails;
import app.dialog2.GenderPickerDialog;

import velrato.android.virtuagym.structure.presentation.screen.settings.profile.presenter.AccountSettingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n¢\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"}, k = 3, mv = {1, 1, 15})
public final class GenderClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;
    public GenderClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GenderClickListener listener = this;
        AccountSettingsActivity activity = listener.activity;
        GenderPickerDialog genderPickerDialog = new GenderPickerDialog(activity, activity.getUserDetails().getGender(), new GenderPickerDialog.Listener() {
            @Override
            public final void onGenderSelected(Gender gender) {
                AccountSettingsPresenter presenter = GenderClickListener.this.activity.getPresenter();
                Intrinsics.checkNotNullParameter(gender, "gender");
                UserDetails userDetails = presenter.userDetails;
                if (userDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    throw null;
                }
                userDetails.setGender(gender);
                AccountSettingsPresenter.View presenterView = presenter.view;
                if (presenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                presenterView.updateGender();
            }
        });
        genderPickerDialog.show();
    }
}
