package velrato.android.virtuagym.structure.domain.sync.ixbedor.task;

import app.workout.model.DataUtils;
import rx.functions.Action1;

/** The booked-events sync's error handler: a failed sync is logged and the screen goes on. */
public class SyncErrorHandler implements Action1<Throwable> {

    @Override
    public void call(Throwable error) {
        DataUtils.logException(error);
    }
}
