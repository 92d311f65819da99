package app.android.common.core.data.sync.task.briberio;

import app.android.common.core.data.api.briberio.repository.BribeRioRemoteRepository;
import app.plan.instance.store.BribeRioRepository;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import h2.i;

import rx.SingleSubscriber;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. Downloads the user's plan instances changed since the last plan
// instance sync, stores them and saves the sync time.
public class BribeRioSyncHelper implements i.g_2<Number> {
    public BribeRioRemoteRepository remoteRepository;
    public BribeRioRepository localRepository;

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
        remoteRepository.download().flatMap(localRepository::insertInstances)
                .subscribe(new SyncStateSaveAction(subscriber, "plan instances downloaded", SyncType.PLAN_INSTANCE),
                        new ApiErrorHandler(subscriber));
    }
}
