/*
 * Forwards clicks to the create screen's presenter, looking the presenter up from the activity on
 * each click so it uses whatever presenter the activity currently returns.
 */
package app.android.fitness.structure.presentation.screen.syrerio.create.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.syrerio.create.view.CheckInSyreRioCreateActivity;

public final class CreateBarcodeClickListener
    implements View.OnClickListener {
    public final CheckInSyreRioCreateActivity activity;
    public CreateBarcodeClickListener(CheckInSyreRioCreateActivity identity) {
        activity = identity;
    }
    @Override
    public final void onClick(View view) {
        activity.getMPresenter().onAddButtonClicked();
    }
}
