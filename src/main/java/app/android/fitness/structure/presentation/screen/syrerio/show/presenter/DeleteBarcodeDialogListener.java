/*
 * Handles the delete confirmation dialog. OK deletes the entry at the view's current position
 * through the delete interactor's repository. On success it dismisses the dialog and reloads the
 * list, which refreshes the cache and may open the create screen if nothing is left. Cancel just
 * cancels the dialog.
 */
package app.android.fitness.structure.presentation.screen.syrerio.show.presenter;

import android.app.Dialog;

import app.data.rx.ErrorAction;
import app.dialog.base.OkCancelDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class DeleteBarcodeDialogListener implements OkCancelDialog.Listener {
    public final CheckInBarcodesPresenter presenter;

    public DeleteBarcodeDialogListener(CheckInBarcodesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(final Dialog dialog) {

        // The barcode is looked up by the pager's current position; getBarcodeAt returns null when
        // that index is past the cached list.
        presenter.subscriptions.add(
                presenter.syreRioDeleteInteractor.mSyreRioDataMapper.deleteBarcode(presenter.syreRioGetInteractor.getBarcodeAt(presenter.view.getCurrentItemPosition())
                ).b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(new Action1() {
                    @Override
                    public void call(Object o) {
                        // The dialog is dismissed first, then the reload refreshes both the view
                        // and the cached list used for later deletes.
                        dialog
                                .dismiss();
                        DeleteBarcodeDialogListener.this.presenter.loadCheckinBarcodes();
                    }
                }, new ErrorAction()));
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
