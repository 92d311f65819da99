package app.cleanup.tasks;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.sync.TimedAction;
import heartrate.session.HeartRateSessionRepository;
import rx.SingleSubscriber;

// Written for this build: cleans the stored heart rate sessions (the timer controller the DI graph hands is their repository).
public class TimerSync extends CleanJob {
    public HeartRateSessionRepository timerController;

    @Override
    public void call(Object o) {
        CommonUtils.run(timerController.deleteAll(), new TimedAction<Integer>((SingleSubscriber) o, "clean heart rate sessions"));
    }
}
