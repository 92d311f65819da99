/*
 * Downloads the platform plan definitions and hands the list to ElraLorSplitter, which stores
 * archived and active ones separately. The caller's subscriber then hears from SyncStateSaveAction
 * tagged SyncType.PLAN_DEFINITION on success, or from ApiErrorHandler on failure.
 */
package app.sync.elralor.download;

import app.elralor.repository.ElraLorRepository;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.sync.elralor.ElraLorSplitter;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;

public class PlatformPlanDefinitionsDownloader implements Single.OnSubscribe<Number> {

    @Inject public ElraLorRepository repository;
    @Inject public ElraLorSplitter splitter;

    @Override public void call(SingleSubscriber<? super Number> singleSubscriber) {
        SyncStateSaveAction doOnSuccess = new SyncStateSaveAction(singleSubscriber, "platform plan definitions downloaded", SyncType.PLAN_DEFINITION);
        ApiErrorHandler doOnError = new ApiErrorHandler(singleSubscriber);

        // Nothing runs until this subscribe, and each call fetches the list again.
        repository
                .getPlatformPlanDefinitions()
                .flatMap(splitter)
                .subscribe(doOnSuccess, doOnError);
    }
}
