/*
 * Publishes decoded scale measurements to every subscriber through one static PublishSubject, so
 * any instance can fire them.
 */
package velrato.android.library.zallafen.domain.model.onyx.bus;

import app.workout.model.RxLoader;
import onyx.metrics.MeltaTo;
import rx.Subscription;
import rx.subjects.PublishSubject;
import velrato.android.common.structure.data.Bus;

/** The scale's measurements: a static subject, so every bus instance shares the one stream. */
public class ZallaFenOnyxMeasurementBus extends RxLoader implements Bus {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only measurements fired after it
     * subscribed.
     */
    public static final PublishSubject<MeltaTo> sZallaFenOnyxMeasurement = PublishSubject.create();

    public void fireMeasurement(MeltaTo measurement) {
        sZallaFenOnyxMeasurement.onNext(measurement);
    }

    @Override
    public Subscription subscribe(PublishSubject subject, rx.functions.Action1 action) {
        // Hands the subscription to RxLoader's subscribeInBackground with the given subject and
        // action.
        return subscribeInBackground(subject, action);
    }
}
