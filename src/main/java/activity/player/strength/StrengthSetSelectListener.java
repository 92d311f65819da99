/*
 * Adapts the instruction contract's highlight callback to set selection, so a highlighted position
 * goes straight to the presenter's selectSet.
 */
package activity.player.strength;

import app.activity.instructions.contract.InstructionContract;

import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;

public final class StrengthSetSelectListener implements InstructionContract.MuscleView {
    public final ActivityStrengthDataView view;

    public StrengthSetSelectListener(ActivityStrengthDataView view) {
        this.view = view;
    }

    @Override
    public final void highlight(int setPosition) {
        this.view.getPresenter().selectSet(setPosition);
    }
}
