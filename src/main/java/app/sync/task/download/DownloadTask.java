package app.sync.task.download;

import app.briberio.db.BribeRio;
import app.plan.instance.store.BribeRioRepository;
import app.sync.ApiErrorHandler;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Downloads plan instances and stores them; the subclass says whose plan instances are asked
 * (download) and how the finished download is reported (createAction, given the stored count).
 */
public abstract class DownloadTask implements i.g_2<Long> {
    public BribeRioRepository planInstanceStore;

    public abstract i<List<BribeRio>> download();

    public abstract Action1<Long> createAction(SingleSubscriber<? super Long> subscriber);

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        download().a((Func1<List<BribeRio>, i<Integer>>) planInstances -> planInstanceStore.insertInstances(planInstances))
                .a((Action1) createAction(subscriber), new ApiErrorHandler(subscriber));
    }
}
