/*
 * Forwards a click on a row view to the picker's item listener, passing the install captured when
 * this listener was built, so each row reports its own device; the clicked view itself is ignored.
 */
package app.ui.dialog.itempicker;

import android.view.View;

import velrato.android.common.structure.domain.api.access.limiteddevice.InstallAvailableForSwapJsonModel;

public final class DeviceClickListener implements View.OnClickListener {

    public final LimitedDeviceItemPickerDialog.OnListItemClickedListener listener;
    public final InstallAvailableForSwapJsonModel device;

    public DeviceClickListener(LimitedDeviceItemPickerDialog.OnListItemClickedListener listener, InstallAvailableForSwapJsonModel device) {
        this.listener = listener;
        this.device = device;
    }

    @Override
    public final void onClick(View it) {
        listener.onItemClicked(device);
    }
}
