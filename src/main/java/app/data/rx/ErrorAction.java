package app.data.rx;

import app.workout.model.DataUtils;

import rx.functions.Action1;

/**
 * Rx error callback that only logs.
 */
public class ErrorAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        DataUtils.logException(throwable);
    }

    /** Logs the error, then passes it on, so the subscriber waiting on the failed step still ends. */
    public static Action1<Throwable> passingOn(final rx.SingleSubscriber<?> subscriber) {
        return throwable -> {
            new ErrorAction().call(throwable);
            subscriber.onError(throwable);
        };
    }
}
