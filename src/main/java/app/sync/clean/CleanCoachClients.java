package app.sync.clean;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.elritec.db.SelectedElriTecStore;
import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/** Clears the coach's stored clients (the coach app has their table) and forgets their last sync. */
public class CleanCoachClients extends CleanJob {
    public SelectedElriTecStore clientStore;

    @Override
    public void call(Object o) {
        CommonUtils.run(clientStore.deleteAll(), new CacheClearAction((SingleSubscriber) o, "clean coach clients", SyncType.ALL_COACH_CLIENTS));
    }
}
