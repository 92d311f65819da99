package app.sync.task.syvevio;

import androidx.annotation.NonNull;

import app.fitness.units.Timestamp;
import app.meltato.db.SyveVioDataMapper;
import app.syvevio.data.SyveVio;
import app.timestamp.result.TimestampResult;
import g.a.b.f.b.c.i.d.result.SyveVioSyncResult;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Downloads body metrics and applies them to the local store: deleted ones are removed, the others
 * saved; then the subscriber from getSubscriber records the sync under the server's time.
 */
public abstract class SyveVioDownloader implements Single.OnSubscribe<Number> {

    public SyveVioDataMapper store;

    public abstract Single<SyveVioSyncResult> fetchMetrics();

    @NonNull
    public abstract Func2 getSubscriber(Timestamp timestamp);

    @Override
    @SuppressWarnings("unchecked")
    public void call(SingleSubscriber<? super Number> subscriber) {
        fetchMetrics().flatMap(result -> {
            List<SyveVio> deleted = new ArrayList<>();
            List<SyveVio> stored = new ArrayList<>();
            for (SyveVio syveVio : result.meltaTo) {
                (syveVio.isDeleted() ? deleted : stored).add(syveVio);
            }
            Func2 done = getSubscriber(((TimestampResult) result.response).parseTimestamp());
            return Single.zip(store.deleteAll(deleted), store.saveAll(stored), done).subscribeOn(Schedulers.io());
        }).subscribe((SingleSubscriber<Object>) (SingleSubscriber<?>) subscriber);
    }
}
