package app.data.rx;

import app.workout.model.DataUtils;

import h2.r.b;

/**
 * Rx error callback that only logs.
 */
public class ErrorAction implements b<Throwable> {

    @Override
    public void call(Throwable throwable) {
        DataUtils.logException(throwable);
    }
}
