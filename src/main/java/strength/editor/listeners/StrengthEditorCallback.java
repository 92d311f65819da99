/*
 * Adapts the muscle view's highlight callback to the strength editor by passing the highlighted
 * set index to the presenter's onSetSelected, which selects that set or appends one when the index
 * is past the end.
 */
package strength.editor.listeners;

import app.activity.instructions.contract.InstructionContract.MuscleView;
import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;

public final class StrengthEditorCallback implements MuscleView {
    public final StrengthActivityEditorActivity activity;

    public StrengthEditorCallback(StrengthActivityEditorActivity strengthActivityEditorActivity) {
        this.activity = strengthActivityEditorActivity;
    }

    @Override
    public final void highlight(int setIndex) {
        this.activity.getPresenter().onSetSelected(setIndex);
    }
}
