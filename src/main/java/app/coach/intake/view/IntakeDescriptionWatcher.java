/*
 * Keeps the presenter's mainGoalExtraInfo equal to the text of the goal description field after
 * each change; EditIntakeActivity.onCreate registers it on that field. The other two TextWatcher
 * callbacks only reject a null sequence.
 */
package app.coach.intake.view;

import android.text.Editable;
import android.text.TextWatcher;

import app.coach.clientinfo.presentation.MedicalInfoPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class IntakeDescriptionWatcher implements TextWatcher {
    /**
     * The owning screen, read on every change so that the current presenter is used.
     */
    public final EditIntakeActivity activity;

    // Keeps the presenter's main goal description in sync with the input field.
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
        EditIntakeActivity editIntakeActivity = this.activity;
        // Runs only after onCreate has injected the presenter, so getPresenter does not throw
        // here.
        MedicalInfoPresenter presenter = editIntakeActivity.getPresenter();
        String description = editable.toString();
        presenter.mainGoalExtraInfo = description;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence == null) {
            Intrinsics.checkNotNullParameter(null, "charSequence");
            throw null;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence == null) {
            Intrinsics.checkNotNullParameter(null, "charSequence");
            throw null;
        }
    }

    /**
     * Stores the activity without reading it; the presenter is fetched later, on each change.
     */
    public IntakeDescriptionWatcher(EditIntakeActivity editIntakeActivity) {
        this.activity = editIntakeActivity;
    }
}
