package velrato.android.library.zallafen.domain.model.onyx.bus;

import app.workout.model.RxLoader;
import onyx.metrics.MeltaTo;
import rx.Subscription;
import velrato.android.common.structure.data.Bus;

/** The scale's measurements: a static subject, so every bus instance shares the one stream. */
public class ZallaFenOnyxMeasurementBus extends RxLoader implements Bus {
    public static final h2.x.a<MeltaTo> sZallaFenOnyxMeasurement = h2.x.a.c();

    public void fireMeasurement(MeltaTo measurement) {
        sZallaFenOnyxMeasurement.g.a(measurement);
    }

    @Override
    public Subscription subscribe(h2.x.a subject, rx.functions.Action1 action) {
        return subscribeInBackground(subject, action);
    }
}
