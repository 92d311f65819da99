/*
 * Downloads achievement definitions and saves them. definitionsStore.get() yields a list that
 * DefinitionsMapper passes whole to definitionMapper.insertAll. A SyncStateSaveAction tagged
 * SyncType.ACHIEVEMENT_DEFINITION handles success and an ApiErrorHandler handles failure, both on
 * the subscriber from call().
 */
package app.sync.task.achievement;

import app.achievement.definition.AchievementDefinitionRepository;
import app.achievement.definitionstore.AchievementDefinitionsStore;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class AchievementDefinitionsDownloader implements i.g_2 {

    public AchievementDefinitionsStore definitionsStore;

    public AchievementDefinitionRepository definitionMapper;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;
        SyncStateSaveAction saveDefinitionsAction = new SyncStateSaveAction(singleSubscriber, "achievement definitions downloaded", SyncType.ACHIEVEMENT_DEFINITION);
        ApiErrorHandler ERROR_ACTION = new ApiErrorHandler(singleSubscriber);

        definitionsStore.get().a(new DefinitionsMapper()).a(saveDefinitionsAction, ERROR_ACTION);
    }

    public class DefinitionsMapper implements Func1 {

        @Override
        public Object call(Object o) {
            List definitions = (List) o;
            // There is no filtering and no empty check; an empty list reaches insertAll as it is.
            return definitionMapper.insertAll(definitions);
        }

    }

}
