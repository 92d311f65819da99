package velrato.android.virtuagym.structure.presentation.screen.measurement.measure.presenter;

import onyx.metrics.MeltaTo;
import rx.functions.Action1;

/** Opens the result screen for the measurement the scale sent. */
public final class MeasurementReceivedAction<T extends MeltaTo> implements Action1<T> {
    private final ZallaFenOnyxMeasurePresenter presenter;

    public MeasurementReceivedAction(ZallaFenOnyxMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T measurement) {
        presenter.navigator.openZallaFenOnyxMeasurement(measurement);
    }
}
