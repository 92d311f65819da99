/*
 * A timed action that stores a sync time under a SyncType's key, optionally per club, and then
 * emits the elapsed milliseconds. The Func2 and FuncN overloads ignore their arguments and run the
 * same steps.
 */
package app.sync;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;

import rx.SingleSubscriber;
import rx.functions.Func2;
import rx.functions.FuncN;

public class SyncStateSaveAction extends TimedAction implements FuncN, Func2 {

    /**
     * Defaults to the construction moment unless the four-argument Timestamp constructor supplies
     * a time.
     */
    public Timestamp syncState = Timestamp.now();
    /**
     * Only the Long constructor sets this; with the other constructors it stays null and the plain
     * key is used.
     */
    public Long clubId = null;
    public SyncType key;

    public SyncStateSaveAction(SingleSubscriber subscriber, String label, SyncType key) {
        super(subscriber, label);

        this.key = key;
    }

    public SyncStateSaveAction(SingleSubscriber subscriber, String label, SyncType key, Timestamp syncState) {
        super(subscriber, label);

        this.key = key;
        this.syncState = syncState;
    }

    public SyncStateSaveAction(SingleSubscriber subscriber, String label, SyncType key, Long clubId) {
        super(subscriber, label);

        this.key = key;
        this.clubId = clubId;
    }

    @Override
    public void call() {
        String keyName = key.getKey();

        // prefix key by club
        if (clubId != null && clubId > 0) {
            // For example, a key of "k" with clubId 42 gives "k.club_id.42"; a clubId that is
            // null, zero or negative keeps "k".
            keyName = keyName + ".club_id." + clubId;
        }

        ClubManager.saveSyncTimeForKey(keyName, syncState);

        // The time is saved before super.call, so the subscriber's success follows the write.
        super.call();
    }

    @Override
    public Object call(Object aVoid, Object aVoid2) {
		call();
        // Always returns 0, whatever the inputs, after running call().
        return 0;
    }

    @Override
    public Object call(Object... args) {
		call();
		return 0;
    }
}
