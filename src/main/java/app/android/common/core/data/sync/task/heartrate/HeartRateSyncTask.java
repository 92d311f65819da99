package app.android.common.core.data.sync.task.heartrate;

import app.activity.sync.ActivityInstanceTable;
import app.db.query.SqlQueryBuilder;
import app.sync.task.SyncTask;
import g.a.b.f.b.c.activityheartrate.body.HeartRateBody;
import g.a.b.f.b.c.activityheartrate.request.ActivityHeartRateRequest;
import heartrate.session.HeartRateSessionTable;

import rx.SingleSubscriber;

import workout.heartrate.HeartRateSession;

import h2.i;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. The heart rate sessions of the user's activities: the stored sessions
// not yet sent whose activity the server knows go to activity/<its id>/heart_rate and are marked
// sent; the count sent is emitted.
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
        public void call(SingleSubscriber<? super Number> subscriber) {
            String sessions = HeartRateSessionTable.Companion.getTableName();
            String activities = ActivityInstanceTable.COMPANION.getTableName();
            // the session's remote activity id is read from its activity
            SqlQueryBuilder sql = new SqlQueryBuilder().selectColumns(sessions + "._id", HeartRateSessionTable.getLocalIdColumn(),
                    activities + "." + ActivityInstanceTable.COMPANION.getActInstId() + " AS " + HeartRateSessionTable.getRemoteIdColumn(),
                    HeartRateSessionTable.getHeartRateValuesColumn(), sessions + "." + HeartRateSessionTable.getDirtyColumn());
            sql.appendClause("FROM");
            sql.appendColumns(sessions);
            sql.appendClause("INNER JOIN");
            sql.parts.add(activities);
            sql.on(sessionSync.heartRateStore.buildColumns());
            sql.where(sessions + "." + HeartRateSessionTable.getDirtyColumn()).compareToParameter("=", 1);
            sql.and(activities + "." + ActivityInstanceTable.COMPANION.getActInstId()).compareToParameter(">", 0);
            int sent = 0;
            for (HeartRateSession session : sessionSync.heartRateStore.runQuery(sql.build()).toBlocking().value()) {
                String values = sessionSync.heartRateStore.sessionMapper.converter.serialize(session.heartRateValues);
                sessionSync.heartRateCache.executeApiRequest(new ActivityHeartRateRequest(new HeartRateBody(session.remoteActivityId, values)))
                        .toBlocking().value();
                sent += sessionSync.heartRateGateway.markClean(session).toBlocking().value();
            }
            subscriber.onSuccess(sent);
        }
    }
}
