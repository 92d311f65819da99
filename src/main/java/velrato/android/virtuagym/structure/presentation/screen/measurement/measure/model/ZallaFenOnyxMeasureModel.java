package velrato.android.virtuagym.structure.presentation.screen.measurement.measure.model;

import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.library.zallafen.domain.model.onyx.BluetoothDeviceInteractor;
import velrato.android.library.zallafen.domain.model.onyx.ZallaFenOnyxController;

/** What the measure screen works with: the device scan, the scale connection and the user. */
public final class ZallaFenOnyxMeasureModel {
    public BluetoothDeviceInteractor deviceInteractor;
    public ZallaFenOnyxController onyxController;
    public UserDetails userDetails;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
}
