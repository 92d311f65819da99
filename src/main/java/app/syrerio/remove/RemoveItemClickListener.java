/*
 * Click handler that asks for confirmation before a barcode is removed. It fetches the activity's
 * presenter, builds a confirmation dialog from the remove title and warning string resources
 * through the presenter's dialog factory, attaches a delete listener bound to that presenter, and
 * shows the dialog.
 */
package app.syrerio.remove;

import android.view.View;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.show.view.CheckInBarcodesActivity;

import app.android.fitness.structure.presentation.screen.syrerio.show.presenter.CheckInBarcodesPresenter;
import app.android.fitness.structure.presentation.screen.syrerio.show.presenter.DeleteBarcodeDialogListener;
import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final CheckInBarcodesActivity activity;

    @Override
    public final void onClick(View view) {
        // The presenter is looked up on every click rather than stored when the listener is built.
        CheckInBarcodesPresenter presenter = this.activity.getMPresenter();
        DialogFactory dialogFactory = presenter.dialogFactory;
        // The presenter's dialog factory must be injected before the first click, or this throws.
        if (dialogFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
            throw null;
        }

        ConfirmationDialog confirmationDialog = dialogFactory.createConfirmationDialog(R.string.remove_item, R.string.remove_item_warning);
        // The listener is attached before show so the dialog is already wired to this presenter
        // when it first appears.
        confirmationDialog.listener = new DeleteBarcodeDialogListener(presenter);
        confirmationDialog.show();
    }

    public RemoveItemClickListener(CheckInBarcodesActivity activity) {
        this.activity = activity;
    }
}
