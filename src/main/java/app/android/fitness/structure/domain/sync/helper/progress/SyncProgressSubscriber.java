package app.android.fitness.structure.domain.sync.helper.progress;

import app.fitness.units.Timestamp;
import app.sync.TimedAction;
import app.sync.coach.activity.ActivityKeys;

import rx.SingleSubscriber;

/**
 * Ends one coach-client sync job: saves the sync time for the member's data type (under the key
 * ActivityKeys reads), then logs and emits the elapsed time.
 */
public class SyncProgressSubscriber<T> extends TimedAction<T> implements rx.functions.Func2 {
    public final long memberId;
    public final SyncDataType dataType;
    /** The time the job started, stored as its sync state. */
    public final Timestamp syncState = Timestamp.now();

    public SyncProgressSubscriber(rx.SingleSubscriber<? super Long> subscriber, String label, long memberId, SyncDataType dataType) {
        super(subscriber == null || subscriber instanceof SingleSubscriber ? (SingleSubscriber<? super Long>) subscriber : new SingleSubscriber<Long>() {
            @Override public void onSuccess(Long value) { subscriber.onSuccess(value); }
            @Override public void onError(Throwable error) { subscriber.onError(error); }
        }, label);
        this.memberId = memberId;
        this.dataType = dataType;
    }

    @Override
    public void call() {
        ActivityKeys.putValue(ActivityKeys.memberKey(dataType, memberId), syncState);
        super.call();
    }

    /** As the closing step of a download's zip: records the sync and yields 0. */
    @Override
    public Object call(Object saved, Object deleted) {
        call();
        return 0;
    }
}
