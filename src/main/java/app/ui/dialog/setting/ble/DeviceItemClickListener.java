/*
 * Click handler for one row of scan results that passes its DeviceItem to the selection listener
 * held by the view holder's adapter.
 */
package app.ui.dialog.setting.ble;

import android.view.View;

public final class DeviceItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        listener.adapter.listener.onDeviceSelected(this.item);
    }

    public DeviceItemClickListener(BleDeviceScannerResultsAdapter.ViewHolder listener, DeviceItem item) {
        this.listener = listener;
        this.item = item;
    }

    public final BleDeviceScannerResultsAdapter.ViewHolder listener;
    public final DeviceItem item;
}
