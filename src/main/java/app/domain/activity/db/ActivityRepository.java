package app.domain.activity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.db.query.SqlQueryBuilder;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.Single;
import velrato.android.common.structure.domain.model.activity.Activity;

/**
 * The diary's activity repository with the queries of the day diary: the same plan day of the same
 * plan instance on later days.
 */
public class ActivityRepository extends velrato.android.common.structure.domain.db.activity.ActivityRepository {

    /**
     * Not-deleted activities of the plan instance (local or remote id) on the same plan day, after
     * the given day; the values are the statement's parameters.
     */
    public SqlQueryBuilder createFutureActivitiesQuery(int planDayIndex, Long localBribeRioId, Long remoteBribeRioId, Timestamp day) {
        SqlQueryBuilder query = new SqlQueryBuilder();
        query.selectColumns("_id", "timestamp", "done", "kcal");
        query.from("actinst");
        query.where("(planinst_local_id").compareToParameter("=", localBribeRioId == null ? 0L : localBribeRioId);
        query.appendClause("OR planinstid").compareToParameter("=", remoteBribeRioId == null ? 0L : remoteBribeRioId);
        query.append(")");
        query.and("dayid").compareToParameter("=", planDayIndex);
        query.and("timestamp").compareToParameter(">", day.endOfDay().getMillis());
        query.and("deleted").compareToParameter("=", 0);
        return query;
    }

    public Single<List<Activity>> findFromQuery(SqlQueryBuilder.Query query) {
        return Single.fromCallable(() -> {
            SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
            List<Activity> activities = new ArrayList<>();
            try (Cursor cursor = db.rawQuery(query.sql, query.args)) {
                while (cursor.moveToNext()) {
                    Activity activity = new Activity();
                    activity.localId = cursor.getLong(0);
                    activity.plannedFor = Timestamp.fromMillis(cursor.getLong(1));
                    activity.done = cursor.getInt(2) != 0;
                    activity.kcal = cursor.getInt(3);
                    activities.add(activity);
                }
            }
            return activities;
        });
    }
}
