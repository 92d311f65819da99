/*
 * Entry point of the coach client plan instance sync: sync() wraps a BribeRioSyncAction. When that
 * action is called, it looks up the selected client through the DAO and hands the result, with the
 * subscriber, to BribeRioSyncFinisher.
 */
package app.sync.briberio;

import app.elritec.db.ElriTecDao;
import app.data.rx.ErrorAction;
import app.sync.task.SyncTask;

import h2.i;

import rx.SingleSubscriber;

public class BribeRioSyncTask extends SyncTask {

    public ElriTecDao bribeRioSyncTask;
    public BribeRioDownloadTask downloadTask;

    @Override
    public i<Number> sync() {
        i.g_2<Number> syncTask = new BribeRioSyncAction(this);
        return new i<>(syncTask);
    }

    public class BribeRioSyncAction implements i.g_2<Number> {

        /**
         * Gives BribeRioSyncFinisher a way to reach the downloadTask of the task that created this
         * action.
         */
        final BribeRioSyncTask outerTask;

        public BribeRioSyncAction(BribeRioSyncTask bribeRioSyncTask) {
            outerTask = bribeRioSyncTask;
        }

        @Override
        public void call(SingleSubscriber<? super Number> syncSubscriber) {
            bribeRioSyncTask.findSelected().a(new BribeRioSyncFinisher(this, syncSubscriber), ErrorAction.passingOn(syncSubscriber));
        }
    }
}
