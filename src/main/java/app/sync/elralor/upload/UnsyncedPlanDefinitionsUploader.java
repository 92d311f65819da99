package app.sync.elralor.upload;

import app.elralor.db.ElraLorRepository;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;

/**
 * 1: First, perform all local queries needed to determine the local changes to send
 * 2: Then, send all changes separately
 * 3: Update local storage in accordance with these changes
 */
public class UnsyncedPlanDefinitionsUploader implements Single.OnSubscribe<Number> {

    @Inject public ElraLorRepository repository;

    @Override public void call(final SingleSubscriber<? super Number> singleSubscriber) {
        TimedAction doOnSuccess = new TimedAction(singleSubscriber, "user unsynced plan definitions synced");
        ApiErrorHandler doOnError = new ApiErrorHandler(singleSubscriber);

        ((Single) repository.findUnSynced()).flatMap(new ElraLorSender()).subscribe(doOnSuccess, doOnError);
    }
}
