/*
 * Runs after SessionStore's insert emits. It returns chart entries built through localStore from
 * the inserted session's own heart-rate values, not from anything the insert emitted.
 */
package app.heartrate.session;

import rx.functions.Func1;

import workout.heartrate.HeartRateSession;

public class SessionSyncFunc implements Func1 {
    public final HeartRateSession session;
    public final HeartRateSessionRepository.SessionStore owner;

    public SessionSyncFunc(HeartRateSessionRepository.SessionStore owner, HeartRateSession session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public Object call(Object id) {
        Integer identifier = (Integer) id;
        return this.owner.repository.localStore.toChartEntries(this.session.heartRateValues);
    }
}
