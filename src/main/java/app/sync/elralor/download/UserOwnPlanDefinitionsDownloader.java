/*
 * Downloads the user's own plan definitions and stores them through ElraLorSplitter, archived and
 * active apart, reporting success through TimedAction and failure through ApiErrorHandler. Unlike
 * the platform and used downloaders, it passes no SyncType on success.
 */
package app.sync.elralor.download;

import app.elralor.repository.ElraLorRepository;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.elralor.ElraLorSplitter;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;

public class UserOwnPlanDefinitionsDownloader implements Single.OnSubscribe<Number> {

    @Inject public ElraLorRepository repository;
    @Inject public ElraLorSplitter splitter;

    @Override public void call(final SingleSubscriber<? super Number> singleSubscriber) {
        TimedAction doOnSuccess = new TimedAction(singleSubscriber, "user own plan definitions downloaded");
        ApiErrorHandler doOnError = new ApiErrorHandler(singleSubscriber);

        repository
                .getUserOwnPlanDefinitions()
                .flatMap(splitter)
                .subscribe(doOnSuccess, doOnError);
    }
}
