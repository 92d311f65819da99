/*
 * Handles the buttons of an OK/Cancel dialog. OK closes the measurement screen through the
 * presenter's view, and Cancel only dismisses the dialog.
 */
package app.fitness.heartrate.measurement.presenter;

import android.app.Dialog;

import app.dialog.base.OkCancelListener;

import kotlin.jvm.internal.Intrinsics;

public final class LeavingWarningListener implements OkCancelListener {
    public final HeartRateMeasurementPresenter presenter;

    public LeavingWarningListener(HeartRateMeasurementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            throw null;
        }
        // getView throws if the presenter has no view yet. The screen is finished before the
        // dialog is dismissed.
        HeartRateMeasurementPresenter.getView(this.presenter).finish();
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            throw null;
        }
        dialog.dismiss();
    }
}
