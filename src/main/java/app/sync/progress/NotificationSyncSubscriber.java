package app.sync.progress;

import app.elralor.db.ClubManager;
import app.fitness.units.Timestamp;
import app.sync.TimedAction;
import app.sync.progress.kind.SyncKind;

import rx.SingleSubscriber;

/**
 * Ends a download: saves the time the action was built as the kind's last sync time (the next
 * download asks for what changed since then), then logs and emits the elapsed time.
 */
public class NotificationSyncSubscriber extends TimedAction {

    public final Timestamp syncTime = Timestamp.now();
    public final SyncKind kind;

    public NotificationSyncSubscriber(SingleSubscriber subscriber, String label, SyncKind kind) {
        super(subscriber, label);
        this.kind = kind;
    }

    @Override
    public void call() {
        ClubManager.saveSyncTimeForKey(kind.getKey(), syncTime);
        super.call();
    }
}
