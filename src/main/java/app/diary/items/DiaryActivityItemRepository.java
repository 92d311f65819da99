package app.diary.items;

import app.activity.sync.ActivityTable;
import app.db.query.SqlQueryBuilder;
import app.db.query.task.SelectDatabaseOperation;
import app.fitness.units.Timestamp;
import app.profile.store.UserDetails;

import com.crashlytics.android.Crashlytics;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;

import rx.Single;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000T\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\u0010\t\n\u0002\u0010#\n\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0010H\u0002J\b\u0010\u0012\u001a\u00020\u0010H\u0002J\u001e\u0010\u0013\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0004\u0012\u00020\u0016\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00170\u00150\u0014J\"\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00190\u00142\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001cJ\u0012\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u00190\u0014J \u0010\u001f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00190\u00142\n\u0010 \u001a\u00060!R\u00020\"H\u0002J \u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u00190\u00142\n\u0010 \u001a\u00060!R\u00020\"H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006$"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/model/DiaryActivityItemRepository;", "", "()V", "mapper", "Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/model/DiaryDayInfoMapper;", "getMapper", "()Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/model/DiaryDayInfoMapper;", "setMapper", "(Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/model/DiaryDayInfoMapper;)V", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "activityColumn", "", "column", "countCaseForSingleActivities", "getDaysOfPlanInstances", "Lrx/Single;", "", "", "", "getDiaryDayInfoList", "", "Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/model/DiaryDayInfo;", "startTimeStamp", "Ldigifit/android/common/structure/data/unit/Timestamp;", "endTimestamp", "getDiaryStartAndEndDate", "select", "query", "Ldigifit/android/common/structure/data/db/SqlQueryBuilder$SqlQuery;", "Ldigifit/android/common/structure/data/db/SqlQueryBuilder;", "selectTimestamp", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class DiaryActivityItemRepository {
    public DiaryDayInfoMapper mapper;

    public UserDetails userDetails;

    // Column of the activity instance table ("actinst"), qualified with the table name.
    public final String activityColumn(String column) {
        ActivityTable.Companion.getTableName();
        return "actinst." + column;
    }

    public final DiaryDayInfoMapper getMapper() {
        DiaryDayInfoMapper diaryDayInfoMapper = this.mapper;
        return diaryDayInfoMapper;
    }

    public final Single<List<DiaryDayInfo>> getDiaryDayInfoList(Timestamp startTimeStamp, Timestamp endTimestamp) {
        final long currentTimeMillis = System.currentTimeMillis();
        long millis = startTimeStamp.startOfDay().getMillis();
        long millis2 = endTimestamp.endOfDay().getMillis();
        String joins = String.join("", " left join plan_instance as pi on", " (",
                " actinst.planinst_local_id = pi._id", " or", " actinst.planinstid = pi.plan_inst_id", " )",
                " left join plan as pd on", " (", " pi.local_plan_definition_id = pd._id", " or",
                " pi.remote_plan_definition_id = pd.planid", " )", " left join activitydef as actdef on", " (",
                " actinst.actdefid = actdef.actdefid", " ) ");
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
        String[] strArr = new String[14];
        ActivityTable.Companion.getTimestamp();
        strArr[0] = "DATE(" + activityColumn("timestamp") + "/1000, 'unixepoch') AS day";
        strArr[1] = "actinst.timestamp";
        strArr[2] = "count(case when pi._id IS NULL AND  ( (external_origin IS NULL) OR  (external_origin IS NOT NULL AND steps IS NULL) OR  (external_origin IS NOT NULL AND steps IS NOT NULL AND actinst.actdefid != 517 AND actinst.actdefid != 161) ) then 1 else null end)"
                + " as amount_of_single_activities";
        strArr[3] = "count(case when pi._id IS NOT NULL then 1 else null end) as amount_of_activities_in_plan";
        strArr[4] = "sum(case when steps IS NOT NULL and LOWER(external_origin) = 'neo_health_one' then steps else null end) as neo_health_one_steps";
        strArr[5] = "sum(case when steps IS NOT NULL and LOWER(external_origin) = 'neo_health_go' then steps else null end) as neo_health_go_steps";
        strArr[6] = "sum(case when steps IS NOT NULL and LOWER(external_origin) = 'google_fit' then steps else null end) as google_fit_steps";
        strArr[7] = "sum(case when steps IS NOT NULL and LOWER(external_origin) = 'healthkit' then steps else null end) as apple_health_kit_steps";
        strArr[8] = "pi._id as local_plan_instance_id";
        strArr[9] = "pi.plan_inst_id as remote_plan_instance_id";
        strArr[10] = "pd.name as plan_name";
        strArr[11] = "pd.thumbnail as plan_thumb";
        strArr[12] = "pd.day_names as day_names";
        strArr[13] = "actinst.dayid as day_id";
        sqlQueryBuilder.selectColumns(strArr);
        ActivityTable.Companion.getTableName();
        String[] tables = {"actinst"};
        sqlQueryBuilder.append("FROM");
        sqlQueryBuilder.appendList(tables);
        sqlQueryBuilder.parts.add(joins);
        ActivityTable.Companion.getUserId();
        sqlQueryBuilder.where(activityColumn("user_id"));
        sqlQueryBuilder.equalTo(Integer.valueOf(userDetails.getActiveUserId()));
        ActivityTable.Companion.getTimestamp();
        sqlQueryBuilder.and(activityColumn("timestamp"));
        sqlQueryBuilder.greaterOrEqual(Long.valueOf(millis));
        ActivityTable.Companion.getTimestamp();
        sqlQueryBuilder.and(activityColumn("timestamp"));
        sqlQueryBuilder.lessOrEqual(Long.valueOf(millis2));
        ActivityTable.Companion.getDeleted();
        sqlQueryBuilder.and(activityColumn("deleted"));
        sqlQueryBuilder.equalTo(Integer.valueOf(0));
        String[] groupBy = {"day, pi._id"};
        sqlQueryBuilder.append("GROUP BY");
        sqlQueryBuilder.appendList(groupBy);
        String[] orderBy = {"day ASC, pi.plan_inst_id ASC"};
        sqlQueryBuilder.append("ORDER BY");
        sqlQueryBuilder.appendList(orderBy);
        SqlQueryBuilder.SqlQuery query = sqlQueryBuilder.build();
        Crashlytics.log("Query : " + query.sql);
        Single<List<DiaryDayInfo>> b2 = new SelectDatabaseOperation(query).execute().map(new DiaryDayInfoListMapper(this));
        Single<List<DiaryDayInfo>> b = b2.map(new DiaryDayInfoListLogger(currentTimeMillis));
        return b;
    }

    public final Single<List<Timestamp>> getDiaryStartAndEndDate() {
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
        sqlQueryBuilder.selectColumns(new String[]{"MIN(min) as start, MAX(max) as end"});
        String[] tables = {"(SELECT MAX(timestamp) as max, MIN(timestamp) as min FROM actinst WHERE user_id = ? AND deleted = 0 UNION ALL SELECT MAX(start) as max, MIN(start) as min FROM club_event)"};
        sqlQueryBuilder.append("FROM");
        sqlQueryBuilder.appendList(tables);
        sqlQueryBuilder.args.add(String.valueOf(userDetails.getActiveUserId()));
        ActivityTable.Companion.getTableName();
        sqlQueryBuilder.append("LEFT JOIN");
        sqlQueryBuilder.parts.add("actinst");
        ActivityTable.Companion.getUserId();
        sqlQueryBuilder.where(activityColumn("user_id"));
        sqlQueryBuilder.equalTo(Integer.valueOf(userDetails.getActiveUserId()));
        ActivityTable.Companion.getDeleted();
        sqlQueryBuilder.and(activityColumn("deleted"));
        sqlQueryBuilder.equalTo(Integer.valueOf(0));
        ActivityTable.Companion.getTimestamp();
        sqlQueryBuilder.and(activityColumn("timestamp"));
        sqlQueryBuilder.isNotNull();
        SqlQueryBuilder.SqlQuery query = sqlQueryBuilder.build();
        Single<List<Timestamp>> b = new SelectDatabaseOperation(query).execute().map(new DiaryStartAndEndDateMapper(this));
        return b;
    }

    // Maps each local plan instance id to the timestamps of its activity days.
    public final Single<Map<Long, Set<Long>>> getDaysOfPlanInstances() {
        final long currentTimeMillis = System.currentTimeMillis();
        String joins = String.join("", " left join plan_instance as pi on", " (",
                " actinst.planinst_local_id = pi._id", " or", " actinst.planinstid = pi.plan_inst_id", " )");
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
        String[] strArr = new String[3];
        Integer zero = 0;
        strArr[0] = "DATE(" + activityColumn("timestamp") + "/1000, 'unixepoch') AS day";
        ActivityTable.Companion.getTimestamp();
        strArr[1] = "timestamp";
        strArr[2] = "pi._id as local_plan_instance_id";
        sqlQueryBuilder.selectColumns(strArr);
        ActivityTable.Companion.getTableName();
        String[] tables = {"actinst"};
        sqlQueryBuilder.append("FROM");
        sqlQueryBuilder.appendList(tables);
        sqlQueryBuilder.parts.add(joins);
        ActivityTable.Companion.getUserId();
        sqlQueryBuilder.where(activityColumn("user_id"));
        sqlQueryBuilder.equalTo(Integer.valueOf(userDetails.getActiveUserId()));
        ActivityTable.Companion.getDeleted();
        sqlQueryBuilder.and(activityColumn("deleted"));
        sqlQueryBuilder.equalTo((Object) zero);
        sqlQueryBuilder.append("AND");
        sqlQueryBuilder.parts.add("pi._id");
        sqlQueryBuilder.greaterThan(zero);
        String[] groupBy = {"day, pi._id"};
        sqlQueryBuilder.append("GROUP BY");
        sqlQueryBuilder.appendList(groupBy);
        String[] orderBy = {"day ASC, pi.plan_inst_id ASC"};
        sqlQueryBuilder.append("ORDER BY");
        sqlQueryBuilder.appendList(orderBy);
        SqlQueryBuilder.SqlQuery query = sqlQueryBuilder.build();
        Crashlytics.log("Query : " + query.sql);
        Single<Map<Long, Set<Long>>> d = new SelectDatabaseOperation(query).execute().map(new DaysOfBribeRioMapper(currentTimeMillis));
        return d;
    }
}
