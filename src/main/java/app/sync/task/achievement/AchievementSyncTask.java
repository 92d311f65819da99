/*
 * sync() wraps AchievementSyncAction, which passes both downloaders through the creation hook and
 * merges them on io schedulers. Unlike ActivitySyncTask.sync(), nothing is attached after the
 * action, so no sync-bus event is posted here.
 */
package app.sync.task.achievement;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;

import h2.i;
import h2.s.a.m0;
import h2.v.t;

import rx.Observable;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs the achievement definition and instance downloads as one merged sync
 */
public class AchievementSyncTask extends SyncTask {

    /**
     * Saves under SyncType.ACHIEVEMENT_DEFINITION, while downloadInstances saves under
     * SyncType.ACHIEVEMENT_INSTANCE.
     */
    public AchievementDefinitionsDownloader downloadDefinitions;

    public AchievementInstancesDownloader downloadInstances;

    public i<Number> sync() {
        return new i<>(new AchievementSyncAction());
    }

    public class AchievementSyncAction implements i.g_2 {

        @Override
        public void call(Object subscriber) {
            SingleSubscriber singleSubscriber = (SingleSubscriber) subscriber;
            // Emitted values are discarded, so only completion and errors reach the subscriber.
            Action1<Object> EMPTY_NUMBER_ACTION = Actions.empty();
            ApiErrorHandler ERROR_ACTION = new ApiErrorHandler(singleSubscriber);
            TimedAction fullSyncFinishedAction = new TimedAction(singleSubscriber, "achievement sync task finished");

            // apply the creation hook to each sub-task before wrapping it as an observable
            i.g_2 definitionsOnSubscribe = downloadDefinitions;
            Func1<i.g_2, i.g_2> definitionsHook = t.d;
            i.g_2 hookedDefinitions = definitionsHook != null ? definitionsHook.call(definitionsOnSubscribe) : definitionsOnSubscribe;
            i.g_2 instancesOnSubscribe = downloadInstances;
            Func1<i.g_2, i.g_2> instancesHook = t.d;
            i.g_2 hookedInstances = instancesHook != null ? instancesHook.call(instancesOnSubscribe) : instancesOnSubscribe;

            // merge imposes no order between the two downloads. The first error goes to
            // ERROR_ACTION and ends the merge, and fullSyncFinishedAction runs only once both have
            // completed.
            Observable.merge(Observable.unsafeCreate(new m0(hookedDefinitions)), Observable.unsafeCreate(new m0(hookedInstances)))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(EMPTY_NUMBER_ACTION, ERROR_ACTION, fullSyncFinishedAction);
        }
    }

}
