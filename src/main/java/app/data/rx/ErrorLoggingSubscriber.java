package app.data.rx;

import app.workout.model.DataUtils;

import h2.o;

/**
 * A subscriber that ignores items and completion and only logs errors.
 */
public class ErrorLoggingSubscriber<T> extends o<T> {

    @Override
    public void a(Throwable throwable) {
        DataUtils.logException(throwable);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(T item) {

    }
}
