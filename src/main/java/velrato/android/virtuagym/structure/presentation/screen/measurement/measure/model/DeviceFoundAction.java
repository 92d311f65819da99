package velrato.android.virtuagym.structure.presentation.screen.measurement.measure.model;

import android.bluetooth.BluetoothDevice;

import rx.functions.Action1;

/** Connects to the scale found by the scan. */
public final class DeviceFoundAction implements Action1<BluetoothDevice> {
    private final ZallaFenOnyxMeasureModel model;

    public DeviceFoundAction(ZallaFenOnyxMeasureModel model) {
        this.model = model;
    }

    @Override
    public void call(BluetoothDevice device) {
        model.onyxController.connect(device);
    }
}
