/*
 * Reduces a session list to its first element, or to null when the list is empty, as findSession
 * expects.
 */
package heartrate.session;

import rx.functions.Func1;

import workout.heartrate.HeartRateSession;

import java.util.List;

public class FirstSessionFunction implements Func1<List<HeartRateSession>, HeartRateSession> {

    public FirstSessionFunction(HeartRateSessionQuery sessionQuery) {
    }

    @Override
    public HeartRateSession call(final List<HeartRateSession> sessions) {
        return sessions.isEmpty() ? null : sessions.get(0);
    }
}
