package app.android.common.core.data.sync.task.heartrate;

import g.a.b.f.b.c.activityheartrate.ActivityHeartRateRepository;
import heartrate.session.HeartRateSessionQuery;
import heartrate.session.HeartRateSessionRepository;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class HeartRateSessionSync {
    public HeartRateSessionQuery heartRateStore;
    public ActivityHeartRateRepository heartRateCache;
    public HeartRateSessionRepository heartRateGateway;
}
