package app.habits.sync;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.sync.TimedAction;

import rx.SingleSubscriber;

// Written for this build: the coordinator's habit clean-up the DI graph fills: clears the stored habits.
public class HabitSyncTask extends CleanJob {
    public HabitDataMapper dataMapper;
    public HabitRepository habitRepository;

    @Override
    public void call(Object o) {
        CommonUtils.run(dataMapper.clear(), new TimedAction<Integer>((SingleSubscriber) o, "clean habits"));
    }
}
