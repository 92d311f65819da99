/*
 * Rx error callback for a failed sync: it hides the progress dialog, which re-enables the sync
 * button, and shows a long toast saying the device is not in range; the error itself is ignored.
 */
package app.settings.presenter2;

import android.widget.Toast;

import rx.functions.Action1;

import velrato.android.virtuagym.pro.ryu.R;

import app.resource.ResourceRetrieverImpl;

public class OutOfRangeAction implements Action1 {

    public final StepsSettingsPresenter presenter;

    public OutOfRangeAction(StepsSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object throwable) {
        presenter.hideProgressDialog();

        String text = ((ResourceRetrieverImpl) presenter.stringProvider).getString(R.string.bluetooth_device_not_in_range);
        Toast.makeText(presenter.context, text, Toast.LENGTH_LONG).show();
    }
}
