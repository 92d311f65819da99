/*
 * Builds SQL for the club table with SqlQueryBuilder and runs it. Most loaders send the built text
 * through query, which hands the cursor from CommonUtils.runQuery to a CursorToListMapper over the
 * injected ClubMapper and so yields lists of clubs. loadClub then narrows that list with
 * ClubFirstMapper. loadClubName uses its own SqlQueryTask, so the raw cursor goes to
 * ClubNameMapper instead.
 */
package app.db.club;

import androidx.annotation.NonNull;

import app.android.common.core.ClubSession;
import app.db.query.CursorToListMapper;
import app.db.query.SqlQueryBuilder;
import app.db.query.task.SqlQueryTask;
import app.shared.core.structure.domain.database.club.feature.ClubFeatureColumns;
import app.club.Club;
import app.club.ClubMapper;
import club.dorroro.ClubFeatureType;

import h2.i;

import app.util.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class ClubQuery
{
    /**
     * query reads this field on every call, so injection has to happen before any load method
     * runs.
     */
    @Inject public ClubMapper dataStore;

    @NonNull
    public i<List<Club>> queryClubs()
    {
        SqlQueryBuilder builder = new SqlQueryBuilder().selectAll();
        String[] tables = { ClubTable.Companion.getTableName() };
        builder.appendClause("FROM");
        builder.appendList(tables);
        return query(builder.build());
    }

    @NonNull
    public i<List<Club>> queryClubFeatures()
    {
        // Joins each club row to its feature rows by matching the club id to the feature's club
        // id.
        String joinClause = String.format("%s.%s = %s.%s", ClubTable.Companion.getTableName(), ClubTable.Companion.getIdColumn(),
            ClubFeatureColumns.Companion.getTableName(), ClubFeatureColumns.Companion.getClubIdColumn());
        String nameConstraint = ClubFeatureColumns.Companion.getTableName() + "." + ClubFeatureColumns.Companion.getNameColumn();
        String enabledConstraint = ClubFeatureColumns.Companion.getTableName() + "." + ClubFeatureColumns.Companion.getEnabledColumn();

        SqlQueryBuilder qb = new SqlQueryBuilder();
        qb.selectColumns(new String[] { ClubTable.Companion.getTableName() + ".*" });
        String[] tables = { ClubTable.Companion.getTableName() };
        qb.appendClause("FROM");
        qb.appendList(tables);
        String joinTable = ClubFeatureColumns.Companion.getTableName();
        qb.appendClause("INNER JOIN");
        qb.parts.add(joinTable);
        qb.on(joinClause);
        // The two filters keep only clubs that have a CUSTOM_HOME_SCREEN feature whose enabled
        // column equals 1. A club whose feature is present but has enabled 0 is dropped.
        qb.where(nameConstraint);
        qb.equalTo(ClubFeatureType.CUSTOM_HOME_SCREEN);
        qb.and(enabledConstraint);
        qb.equalTo((Object) 1);

        return query(qb.build());
    }

    /**
     * Selects only the name column, so the cursor is not turned into Club objects. ClubNameMapper
     * reads it instead, and an unknown id such as 999 gives "-".
     */
    public i<String> loadClubName(Long clubId)
    {
        SqlQueryBuilder query = new SqlQueryBuilder();
        query.selectColumns(new String[] { ClubTable.Companion.getNameColumn() });
        String[] tables = { ClubTable.Companion.getTableName() };
        query.appendClause("FROM");
        query.appendList(tables);
        String idColumn = ClubTable.Companion.getIdColumn();
        query.appendClause("WHERE");
        query.parts.add(idColumn);
        query.equalTo((Object) clubId);
        SqlQueryBuilder.SqlText sqlText = query.build();

        ClubNameMapper mapper = new ClubNameMapper(this);
        SqlQueryTask t = new SqlQueryTask(sqlText);

        return t.toObservable().b(mapper);
    }

    /**
     * Uses the club id held by ClubSession at call time.
     */
    public i<Club> loadCurrentClub() {
        return loadClub(ClubSession.getCurrentClubId());
    }

    /**
     * Runs the same query path as queryClubs with a WHERE on the id. ClubFirstMapper then yields
     * the single matching club, or null when no row has that id.
     */
    public i<Club> loadClub(long clubId) {
        SqlQueryBuilder query = new SqlQueryBuilder().selectAll();
        String[] tables = { ClubTable.Companion.getTableName() };
        query.appendClause("FROM");
        query.appendList(tables);
        String idColumn = ClubTable.Companion.getIdColumn();
        query.appendClause("WHERE");
        query.parts.add(idColumn);
        query.equalTo((Object) clubId);
        SqlQueryBuilder.SqlText sqlText = query.build();
        ClubFirstMapper mapper = new ClubFirstMapper(this);
        return query(sqlText).b(mapper);
    }

    /**
     * This is the path shared by every list-returning loader. It is final, so subclasses cannot
     * swap the cursor-to-club mapping.
     */
    public final i<List<Club>> query(SqlQueryBuilder.SqlText query) {
        return CommonUtils.runQuery(query).b(new CursorToListMapper(dataStore));
    }
}
