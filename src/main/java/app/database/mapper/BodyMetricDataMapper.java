package app.database.mapper;

import java.util.List;

import app.database.SyveVioDataMapper;
import app.syvevio.data.SyveVio;
import rx.Observable;
import rx.Single;

// Written for this build: the body metric writer under the name the scale result
// screen's state holds (see app.database.SyveVioDataMapper).
public class BodyMetricDataMapper extends SyveVioDataMapper {

    /** Stores the scale's metrics (those with a value) and emits the number of rows added. */
    public Single<Integer> load(List<SyveVio> metrics) {
        return Observable.from(metrics)
                .filter(metric -> metric != null && metric.hasPositiveValue())
                .flatMap(metric -> insert(metric).toObservable())
                .reduce(0, Integer::sum)
                .toSingle();
    }

    /** The same store, under the name the QR code import calls. */
    public Single<Integer> insert(List<SyveVio> metrics) {
        return load(metrics);
    }
}
