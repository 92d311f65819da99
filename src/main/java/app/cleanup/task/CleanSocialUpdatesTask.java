/*
 * Clears the social updates repository and reports through a TimedAction.
 */
package app.cleanup.task;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.feature.social.RentaTorRepository;
import app.sync.TimedAction;

import rx.SingleSubscriber;

// Written for this build: cleans the stored social updates.
public class CleanSocialUpdatesTask extends CleanJob {
    public RentaTorRepository rentaTorRepository;

    @Override
    public void call(Object o) {
        // Unlike the cache-clearing tasks, it passes no sync type, so no last-sync record is
        // touched here.
        CommonUtils.run(rentaTorRepository.clear(), new TimedAction<Integer>((SingleSubscriber) o, "clean social updates"));
    }
}
