/*
 * Builds read queries over the plan_instance table with SqlQueryBuilder and runs them through
 * CommonUtils.runQuery. The list queries split dirty rows by two things: whether plan_inst_id is
 * set, and the deleted flag. Their cursors go through a CursorToListMapper built on the mapper
 * field, so that field must be set before any list query runs. findLatestLocalId reads a single
 * _id with LocalIdCursorMapper instead.
 */
package app.plan.instance.store;

import com.crashlytics.android.Crashlytics;

import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.briberio.db.BribeRio;
import app.briberio.db.BribeRioMapper;

import app.util.CommonUtils;

import h2.i;

import java.util.List;

public final class BribeRioQueries extends QueryBase {

    public BribeRioMapper mapper;

    /**
     * Shared by every list query here; the mapper is read at call time.
     */
    public final i<List<BribeRio>> queryInstances(SqlQueryBuilder.SqlText query) {
        i<List<BribeRio>> instances = CommonUtils.runQuery(query).b(new CursorToListMapper(mapper));
        return instances;
    }

    /**
     * Selects the highest _id among rows with deleted = 0, via ORDER BY _id DESC and LIMIT 1. If
     * no row matches, the cursor has no row for the mapper's getLong to read, and it throws.
     */
    public final i<Long> findLatestLocalId() {
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
        sqlQueryBuilder.selectColumns(new String[]{"_id"});
        sqlQueryBuilder.appendClause("FROM");
        sqlQueryBuilder.appendList(new String[]{"plan_instance"});
        sqlQueryBuilder.appendClause("WHERE");
        sqlQueryBuilder.parts.add("deleted");
        sqlQueryBuilder.equalTo(Integer.valueOf(0));
        sqlQueryBuilder.appendClause("AND");
        sqlQueryBuilder.parts.add("_id");
        sqlQueryBuilder.isNotNull();
        sqlQueryBuilder.appendClause("ORDER BY");
        sqlQueryBuilder.appendList(new String[]{"_id DESC"});
        sqlQueryBuilder.limit(1);
        SqlQueryBuilder.SqlText query = sqlQueryBuilder.build();
        i<Long> localId = CommonUtils.runQuery(query).b(LocalIdCursorMapper.INSTANCE);
        return localId;
    }

    /**
     * Selects dirty rows that never got a plan_inst_id. deleted is not checked, so rows marked
     * deleted without a remote id are included.
     */
    public final i<List<BribeRio>> findDirtyInstances() {
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder().selectAll();
        sqlQueryBuilder.appendClause("FROM");
        sqlQueryBuilder.appendList(new String[]{"plan_instance"});
        sqlQueryBuilder.appendClause("WHERE");
        sqlQueryBuilder.parts.add("plan_inst_id");
        sqlQueryBuilder.isNull();
        sqlQueryBuilder.appendClause("AND");
        sqlQueryBuilder.parts.add("dirty");
        sqlQueryBuilder.equalTo(Integer.valueOf(1));
        SqlQueryBuilder.SqlText query = sqlQueryBuilder.build();
        return queryInstances(query);
    }

    /**
     * Selects dirty, undeleted rows that already have a plan_inst_id, such as rows whose dates
     * were changed by updateInstanceDates after a remote id was set.
     */
    public final i<List<BribeRio>> findUpdatedInstances() {
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder().selectAll();
        sqlQueryBuilder.appendClause("FROM");
        sqlQueryBuilder.appendList(new String[]{"plan_instance"});
        sqlQueryBuilder.appendClause("WHERE");
        sqlQueryBuilder.parts.add("deleted");
        sqlQueryBuilder.equalTo(Integer.valueOf(0));
        sqlQueryBuilder.appendClause("AND");
        sqlQueryBuilder.parts.add("plan_inst_id");
        sqlQueryBuilder.isNotNull();
        sqlQueryBuilder.appendClause("AND");
        sqlQueryBuilder.parts.add("dirty");
        sqlQueryBuilder.equalTo(Integer.valueOf(1));
        SqlQueryBuilder.SqlText query = sqlQueryBuilder.build();
        return queryInstances(query);
    }

    /**
     * Selects rows with deleted = 1, dirty = 1 and a plan_inst_id, the flags that
     * markInstanceDeleted sets.
     */
    public final i<List<BribeRio>> findDeletedDirtyInstances() {
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder().selectAll();
        sqlQueryBuilder.appendClause("FROM");
        sqlQueryBuilder.appendList(new String[]{"plan_instance"});
        sqlQueryBuilder.appendClause("WHERE");
        sqlQueryBuilder.parts.add("deleted");
        sqlQueryBuilder.equalTo(Integer.valueOf(1));
        sqlQueryBuilder.appendClause("AND");
        sqlQueryBuilder.parts.add("plan_inst_id");
        sqlQueryBuilder.isNotNull();
        sqlQueryBuilder.appendClause("AND");
        sqlQueryBuilder.parts.add("dirty");
        sqlQueryBuilder.equalTo(Integer.valueOf(1));
        SqlQueryBuilder.SqlText query = sqlQueryBuilder.build();
        return queryInstances(query);
    }

    /**
     * Returns a list that is empty when no row has this _id. The built SQL text is logged to
     * Crashlytics before it runs.
     */
    public final i<List<BribeRio>> findInstanceByLocalId(long localId) {
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder().selectAll();
        sqlQueryBuilder.appendClause("FROM");
        sqlQueryBuilder.appendList(new String[]{"plan_instance"});
        sqlQueryBuilder.appendClause("WHERE");
        sqlQueryBuilder.parts.add("_id");
        sqlQueryBuilder.equalTo(Long.valueOf(localId));
        SqlQueryBuilder.SqlText query = sqlQueryBuilder.build();
        Crashlytics.log("QUERY: " + query.sql);
        return queryInstances(query);
    }
}
