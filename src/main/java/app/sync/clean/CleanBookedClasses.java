package app.sync.clean;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.ixbedor.db.IxbeDorDeleter;
import app.sync.TimedAction;

import rx.SingleSubscriber;

/** Clears the stored booked classes (club events); their sync time goes with the sync preferences at logout. */
public class CleanBookedClasses extends CleanJob {

    @Override
    public void call(Object o) {
        CommonUtils.run(new IxbeDorDeleter().execute(), new TimedAction<Integer>((SingleSubscriber) o, "clean booked classes"));
    }
}
