package heartrate.session;

import h2.r.q;
import workout.heartrate.HeartRateSession;

import java.util.List;

public class FirstSessionFunction implements q<List<HeartRateSession>, HeartRateSession> {

    public FirstSessionFunction(HeartRateSessionQuery sessionQuery) {
    }

    @Override
    public HeartRateSession call(final List<HeartRateSession> sessions) {
        return sessions.isEmpty() ? null : sessions.get(0);
    }
}
