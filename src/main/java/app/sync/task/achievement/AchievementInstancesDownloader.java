/*
 * Downloads achievement instances and saves them. instanceStore.get() yields a list that
 * InstancesMapper passes whole to instanceMapper.insertAll. A SyncStateSaveAction tagged
 * SyncType.ACHIEVEMENT_INSTANCE handles success and an ApiErrorHandler handles failure, sharing
 * the subscriber from call().
 */
package app.sync.task.achievement;

import app.achievement.instance.AchievementInstanceRepository;
import app.achievement.repository.AchievementsRepository;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class AchievementInstancesDownloader implements i.g_2 {

    public AchievementsRepository instanceStore;

    public AchievementInstanceRepository instanceMapper;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;
        SyncStateSaveAction saveInstancesAction = new SyncStateSaveAction(singleSubscriber, "achievement instances downloaded", SyncType.ACHIEVEMENT_INSTANCE);
        ApiErrorHandler ERROR_ACTION = new ApiErrorHandler(singleSubscriber);

        instanceStore.get().a(new InstancesMapper()).a(saveInstancesAction, ERROR_ACTION);
    }

    public class InstancesMapper implements Func1 {

        @Override
        public Object call(Object o) {
            List instances = (List) o;
            // Every element is inserted unfiltered, and an empty list reaches insertAll unchanged.
            return instanceMapper.insertAll(instances);
        }

    }

}
