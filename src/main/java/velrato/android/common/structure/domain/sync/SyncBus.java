package velrato.android.common.structure.domain.sync;

import app.sync.SyncEventBus;

/** The sync event bus under the name the screens use; its subjects are {@link SyncEventBus}'s. */
public class SyncBus extends SyncEventBus {
    public h2.p subscribe(h2.x.a observable, h2.r.b action) {
        return subscribeInBackground(observable, action);
    }
}
