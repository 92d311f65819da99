/*
 * Text watcher for the reps field that passes each parsed whole number to the presenter's
 * onRepsChanged as the user types; the other two callbacks only reject null input.
 */
package strength.editor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RepsTextWatcher implements TextWatcher {
    public final StrengthActivityEditorActivity activity;

    public RepsTextWatcher(StrengthActivityEditorActivity strengthActivityEditorActivity) {
        this.activity = strengthActivityEditorActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "editable");
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (charSequence == null) {
            Intrinsics.checkNotNullParameter(null, "charSequence");
            throw null;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            try {
                // Empty or non-numeric text such as "" or "12a" throws NumberFormatException,
                // which is swallowed, so the set keeps its last accepted value and no error is
                // shown. Typing "12" calls onRepsChanged(12).
                this.activity.getPresenter().onRepsChanged(Integer.parseInt(charSequence.toString()));
            } catch (NumberFormatException ignored) {
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "charSequence");
            throw null;
        }
    }
}
