package velrato.android.common.structure.data.rx;

import app.workout.model.DataUtils;

import rx.functions.Action1;

/**
 * Rx error callback that logs the error, so a subscription without its own error handling
 * doesn't raise an unhandled-error exception.
 */
public class OnErrorLogException implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        DataUtils.logException(throwable);
    }
}
