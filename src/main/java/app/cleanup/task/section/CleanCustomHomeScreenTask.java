/*
 * Clears the custom home screen repository and reports the outcome through a TimedAction labelled
 * for this job.
 */
package app.cleanup.task.section;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.repository.homescreen.CustomHomeScreenRepository;
import app.sync.TimedAction;

import rx.SingleSubscriber;

// Written for this build: cleans the stored custom home screen settings.
public class CleanCustomHomeScreenTask extends CleanJob {
    public CustomHomeScreenRepository customHomeScreenRepository;

    @Override
    public void call(Object o) {
        // Gives no sync type, so only the stored settings are cleared; the argument must be a
        // SingleSubscriber.
        CommonUtils.run(customHomeScreenRepository.clear(), new TimedAction<Integer>((SingleSubscriber) o, "clean custom home screen"));
    }
}
