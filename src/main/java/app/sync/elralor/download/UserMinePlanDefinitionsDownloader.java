/*
 * Runs the user-own and user-used downloaders together by turning each into an Observable and
 * merging them.
 */
package app.sync.elralor.download;

import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Downloads the user's own and used plan definitions.
 */
public final class UserMinePlanDefinitionsDownloader implements Single.OnSubscribe<Number> {

    @Inject
    public UserOwnPlanDefinitionsDownloader downloadUserMinePlanDefinitions;

    @Inject
    public UserUsedPlanDefinitionsDownloader downloadUserUsedPlanDefinitions;

    @Override
    public void call(SingleSubscriber<? super Number> singleSubscriber) {
        Observable<Number> observableUserOwnPlanDefinitions = Single.create(downloadUserMinePlanDefinitions).toObservable();
        Observable<Number> observableUserUsedPlanDefinitions = Single.create(downloadUserUsedPlanDefinitions).toObservable();

        // merge subscribes to both at once, so the two downloads carry no order between them, and
        // the merged stream completes only after both have completed.
        Observable<Number> observables = Observable.merge(observableUserOwnPlanDefinitions, observableUserUsedPlanDefinitions);

        // The empty action drops the emitted counts. SyncStateSaveAction, tagged
        // PLAN_DEFINITION_MINE, is the completion callback, so it runs only when both downloads
        // succeed; the first error ends the merge and goes to ApiErrorHandler.
        observables
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Actions.empty(), new ApiErrorHandler(singleSubscriber), new SyncStateSaveAction(singleSubscriber, "user plan definitions synced", SyncType.PLAN_DEFINITION_MINE));
    }
}
