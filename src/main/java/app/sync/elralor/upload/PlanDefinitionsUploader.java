/*
 * Runs the three upload jobs, for deleted, unsynced and updated definitions, as one task for the
 * caller's subscriber.
 */
package app.sync.elralor.upload;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public final class PlanDefinitionsUploader implements h2.i.g_2<Number> {

    @Inject public UnsyncedPlanDefinitionsUploader sendUnSyncedPlanDefinitions;
    @Inject public DeletedPlanDefinitionsUploader sendDeletedPlanDefinitions;
    @Inject public UpdatedPlanDefinitionsUploader sendUpdatedPlanDefinitions;

    @Override
    public void call(SingleSubscriber<? super Number> singleSubscriber) {
        Observable<Number> observableDeleted = Single.create(sendDeletedPlanDefinitions).toObservable();
        Observable<Number> observableUnsynced = Single.create(sendUnSyncedPlanDefinitions).toObservable();
        Observable<Number> observableUpdated = Single.create(sendUpdatedPlanDefinitions).toObservable();

        // merge subscribes to all three without waiting, so deletes and sends carry no order among
        // them. The emitted counts are dropped, and TimedAction runs only once all three complete;
        // the first error ends the merge and goes to ApiErrorHandler.
        Observable<Number> observables = Observable.merge(observableDeleted, observableUnsynced, observableUpdated);

        observables
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Actions.empty(), new ApiErrorHandler(singleSubscriber), new TimedAction(singleSubscriber, "user plan definitions sent"));
    }
}
