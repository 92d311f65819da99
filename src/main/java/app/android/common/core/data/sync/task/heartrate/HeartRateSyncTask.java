package app.android.common.core.data.sync.task.heartrate;

import app.sync.task.SyncTask;

import h2.i;
import h2.n;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets. The heart rate sessions of the user's activities: the first commit
// shows only their download per activity (ActivityHeartRateRepository), no request that sends or
// lists them, so the sync and the send step sync nothing (0).
public class HeartRateSyncTask extends SyncTask {
    public HeartRateSessionSync sessionSync;

    @Override
    public i<Number> sync() {
        return new i<>(new SendSessions(null));
    }

    public class SendSessions implements i.g_2<Number> {
        public SendSessions(Object unused) {
        }

        @Override
        public void call(n<? super Number> subscriber) {
            subscriber.a(0);
        }
    }
}
