package app.coach.download;

import app.core.BaseApplication;
import app.ixbedor.IxbeDor;
import app.ixbedor.db.IxbeDorSaver;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;

/**
 * Downloads booked club events, stores them in the club event table and finishes with the
 * subclass's sync progress (the number of stored events); the subclass says whose events are asked.
 */
public abstract class IxbeDorDownloader implements Single.OnSubscribe<Number> {

    public abstract Single<List<IxbeDor>> downloadClubEvents(long id);

    public abstract TimedAction<? super Number> createSubscription(SingleSubscriber<? super Number> singleSubscriber);

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
        downloadClubEvents(BaseApplication.preferences.getLong("member.member_id", 0L))
                .flatMap(events -> (Single<Integer>) new IxbeDorSaver(events).execute())
                .subscribe((TimedAction) createSubscription(subscriber), new ApiErrorHandler(subscriber));
    }
}
