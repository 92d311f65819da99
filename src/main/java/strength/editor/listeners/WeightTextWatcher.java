/*
 * Text watcher for the weight field that parses each edit as a float and passes it to the
 * presenter's onWeightChanged; the other two callbacks only reject null input.
 */
package strength.editor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeightTextWatcher implements TextWatcher {
    public final StrengthActivityEditorActivity activity;

    public WeightTextWatcher(StrengthActivityEditorActivity strengthActivityEditorActivity) {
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
                // Accept a decimal comma as well as a decimal point
                String normalized = StringsKt.replace(charSequence.toString(), ",", ".", false);
                // Text that still fails to parse, such as "" or "1.2.3", throws
                // NumberFormatException, which is ignored, so the set keeps its last accepted
                // weight. "12,5" becomes "12.5" and passes 12.5.
                this.activity.getPresenter().onWeightChanged(Float.parseFloat(normalized));
            } catch (NumberFormatException ignored) {
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "charSequence");
            throw null;
        }
    }
}
