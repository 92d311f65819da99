package velrato.android.virtuagym.structure.presentation.screen.measurement.measure.presenter;

import app.deeplink.ActivityNavigator;
import rx.subscriptions.CompositeSubscription;
import velrato.android.library.zallafen.domain.model.onyx.bus.ZallaFenOnyxMeasurementBus;
import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.model.ZallaFenOnyxMeasureModel;

/** The measure screen: waits for the scale's measurement and then opens its result. */
public final class ZallaFenOnyxMeasurePresenter {
    public ZallaFenOnyxMeasureModel model;
    public ActivityNavigator navigator;
    public ZallaFenOnyxMeasurementBus measurementInteractor;
    public ZallaFenOnyxMeasurementBus zallaFenOnyxMeasurementBus;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
}
