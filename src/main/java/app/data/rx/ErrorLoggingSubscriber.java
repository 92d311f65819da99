/*
 * Subscriber that ignores items and completion and only logs errors via DataUtils.logException, so
 * errors are always handled.
 */
package app.data.rx;

import app.workout.model.DataUtils;

import rx.Subscriber;

public class ErrorLoggingSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable throwable) {
        DataUtils.logException(throwable);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T item) {

    }
}
