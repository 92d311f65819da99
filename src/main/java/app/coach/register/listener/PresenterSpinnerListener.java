/*
 * Relays a multi-select spinner's callbacks to the register screen's presenter: chosen indices go
 * straight to it, a cancel with nothing selected asks the presenter's view to show the
 * empty-selection state, and string selections are dropped.
 */
package app.coach.register.listener;

import app.coach.register.presenter.CoachRegisterPresenter;
import velrato.android.virtuagym.structure.presentation.widget.spinner.MultiSelectSpinner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterSpinnerListener implements MultiSelectSpinner.SelectionListener {
    public final CoachRegisterScreen screen;

    public PresenterSpinnerListener(CoachRegisterScreen coachRegisterScreen) {
        this.screen = coachRegisterScreen;
    }

    @Override // velrato.android.virtuagym.structure.presentation.widget.spinner.MultiSelectSpinner.SelectionListener
    public void onIndicesSelected(List<Integer> list) {
        this.screen.getPresenter().onIndicesSelected(list);
    }

    @Override // velrato.android.virtuagym.structure.presentation.widget.spinner.MultiSelectSpinner.SelectionListener
    public void onSelectionCancelled() {
        CoachRegisterPresenter presenter = this.screen.getPresenter();
        // Only react when the spinner was closed without any selection
        if (presenter.selectedIndices.isEmpty()) {
            CoachRegisterPresenter.View view = presenter.view;
            // The presenter's view has to be attached before a cancel arrives; if it is still null
            // this throws instead of skipping the message.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showEmptySelection();
        }
    }

    /**
     * Kept empty, so selection by string never reaches the presenter and only the index callback
     * changes its state.
     */
    @Override // velrato.android.virtuagym.structure.presentation.widget.spinner.MultiSelectSpinner.SelectionListener
    public void onStringsSelected(List<String> list) {
    }
}
