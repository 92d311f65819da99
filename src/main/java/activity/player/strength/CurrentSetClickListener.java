/*
 * Click listener that asks the view's presenter to select its own currentSetPosition, which opens
 * the set editor or the external-activity warning as selectSet decides.
 */
package activity.player.strength;

import android.view.View;

import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;

public final class CurrentSetClickListener implements View.OnClickListener {
    public final ActivityStrengthDataView view;

    public CurrentSetClickListener(ActivityStrengthDataView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ActivityStrengthDataPresenter presenter = this.view.getPresenter();
        presenter.selectSet(presenter.currentSetPosition);
    }
}
