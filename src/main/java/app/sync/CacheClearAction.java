/*
 * Clears the cache for one SyncType and then reports the timed result to the subscriber.
 */
package app.sync;

import app.elralor.db.ClubManager;

import rx.SingleSubscriber;

public class CacheClearAction extends TimedAction {

    public SyncType key;

    public CacheClearAction(SingleSubscriber subscriber, String label, SyncType key) {
        super(subscriber, label);

        this.key = key;
    }

    @Override
    public void call() {
        // Cleared before super.call, so the subscriber succeeds only after the clear and the
        // duration includes it.
        ClubManager.clearCache(key);

        super.call();
    }

}
