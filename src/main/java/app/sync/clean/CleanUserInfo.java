package app.sync.clean;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.database.status.StatusMapper;
import app.sync.TimedAction;

import rx.SingleSubscriber;

/** Clears the user rows and club memberships the user sync stores. */
public class CleanUserInfo extends CleanJob {
    public StatusMapper statusMapper;

    @Override
    public void call(Object o) {
        CommonUtils.run(statusMapper.clear(), new TimedAction<Integer>((SingleSubscriber) o, "clean user info"));
    }
}
