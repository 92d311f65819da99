/*
 * OK restarts measuring through the presenter and then dismisses the dialog; cancel only dismisses
 * it.
 */
package heartrate.measure.presenter;

import android.app.Dialog;

import app.dialog.base.OkCancelListener;

/**
 * Restarts the measurement when confirmed.
 */
public class ZoneDialogListener implements OkCancelListener {
    public final HeartRateMeasurePresenter presenter;

    public ZoneDialogListener(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // Restarting first stops the current measurement, and the new run shows the session-saved
        // message on disconnect.
        presenter.restartMeasuring();
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
