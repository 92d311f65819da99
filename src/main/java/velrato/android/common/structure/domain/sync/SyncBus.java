package velrato.android.common.structure.domain.sync;

import app.sync.SyncEventBus;

import rx.Subscription;
import rx.subjects.PublishSubject;

/** The sync event bus under the name the screens use; its subjects are {@link SyncEventBus}'s. */
public class SyncBus extends SyncEventBus implements velrato.android.common.structure.data.Bus {
    @Override
    public Subscription subscribe(PublishSubject observable, rx.functions.Action1 action) {
        return subscribeInBackground(observable, action);
    }
}
