/*
 * Builds raw SQLite queries that return cursors for the statistics graphs. Two history queries
 * list the instances of one activity definition, left-joined to the "activitydef" table and
 * ordered by timestamp: one selects duration, distance, kcal, speed and the has-distance flag, the
 * other set type, reps, seconds in sets, weights and the uses-weights flag. Both keep rows with
 * deleted = 0 that are either done or timestamped within today, and add the coaching user filter
 * from getUserFilter. That filter dereferences userDetails, so the history queries need the
 * constructor that takes a UserProfile.
 */
package app.activity.statistics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.activity.sync.ActivityInstanceTable;
import app.common.injection.CommonInjector;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;

public class ActivityHistoryRepository {
    public final SQLiteDatabase database;
    /**
     * Stays null after the no-argument constructor, so getUserFilter and both history queries
     * require it to be set first.
     */
    public UserProfile userDetails;
    public ActivityHistoryRepository() {
       // The shared database instance from the application component; this class opens or closes
       // nothing.
       database = CommonInjector.getApplicationComponent().database();
    }

    public ActivityHistoryRepository(UserProfile userDetails) {
        this();
        this.userDetails = userDetails;
    }

    /** The definition row of one activity: its type and its weights and distance flags. */
    public final Cursor getActivityData(long activityDefinitionId) {
        // The id is passed as a bound argument for the single placeholder.
        return database.rawQuery("SELECT * FROM " + ActivityDefinitionTable.Companion.getTableName()
                + " WHERE " + ActivityDefinitionTable.Companion.getActdefid() + " = ?",
                new String[]{String.valueOf(activityDefinitionId)});
    }

    public final Cursor getActivityHistory(long activityId, boolean sortDescending) {
        // Only the final ORDER BY direction depends on the flag; the filtering is the same either
        // way.
        String orderDirection = sortDescending ? "DESC" : "ASC";
        String where = getUserFilter();
        // AND binds tighter than OR, so the parenthesised clause means done = 1 OR (timestamp
        // between the start and end of today), keeping all completed rows plus any row from today.
        // The three bound values fill the placeholders in order: activity id, start-of-day millis,
        // end-of-day millis. The user filter starts with " AND", so it slots into the conjunction
        // before the parenthesis; the LEFT JOIN keeps instances whose definition row is missing,
        // with a null flag column.
        return database.rawQuery(
                "SELECT "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+"_id"+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getActInstId()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getDuration()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getDistance()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getKcal()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getSpeed()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getTimestamp()+", "
                        +"activitydef"+'.'+ActivityDefinitionTable.Companion.getHasDistance()+
                " FROM " + ActivityInstanceTable.COMPANION.getTableName() +
                        " LEFT JOIN " + "activitydef" + " ON " + ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getActdefId() + " = " + "activitydef"+"."+ActivityDefinitionTable.Companion.getActdefid() +
                " WHERE "
                        + ActivityInstanceTable.COMPANION.getTableName()+'.'+ActivityDefinitionTable.Companion.getActdefid() + " = ?"
                        + " AND " + "deleted" + " = 0"
                        + where
                        + " AND (" + ActivityInstanceTable.COMPANION.getDone() + " = 1"
                        +" OR "
                        + ActivityInstanceTable.COMPANION.getTimestamp() + " >= ?"
                        + " AND "
                        + ActivityInstanceTable.COMPANION.getTimestamp() + " <= ?"
                        + ")"
                        + " ORDER BY "
                        + ActivityInstanceTable.COMPANION.getTimestamp()
                        + " " + orderDirection,
                new String[]{
                        String.valueOf(activityId),
                        String.valueOf(Timestamp.now().startOfDay().getMillis()),
                        String.valueOf(Timestamp.now().endOfDay().getMillis())
                }
        );
    }

    // Restricts the rows to the active user while coaching is enabled
    public final String getUserFilter() {
        // An empty string adds nothing to the WHERE clause, so without coaching the rows of every
        // user are returned.
        String where = "";
        // The active user id is concatenated into the SQL text rather than bound, so it adds no
        // placeholder and the bound argument arrays of the history queries stay at three entries.
        if(userDetails.isCoachingEnabled()){
            where = " AND "+ActivityInstanceTable.COMPANION.getUserId() + " = " + userDetails.getActiveUserId();
        }
        return where;
    }

    public final Cursor getSetHistory(long activityId, boolean sortDescending) {
        // Same filters and argument order as getActivityHistory; only the column list differs.
        String orderDirection = sortDescending ? "DESC" : "ASC";
        String where = getUserFilter();
        // Here the user filter comes after the parenthesised clause instead of before it, which
        // gives the same result because every part is joined with AND.
        return database.rawQuery(
                "SELECT "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+"_id"+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getActInstId()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getSetType()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getReps()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getSecondsInSets()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getWeights()+", "
                        +ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getTimestamp()+", "
                        +"activitydef"+'.'+ActivityDefinitionTable.Companion.getUsesWeights()+
                " FROM " + ActivityInstanceTable.COMPANION.getTableName() +
                        " LEFT JOIN " + "activitydef" + " ON " + ActivityInstanceTable.COMPANION.getTableName()+"."+ActivityInstanceTable.COMPANION.getActdefId() + " = " + "activitydef"+"."+ActivityDefinitionTable.Companion.getActdefid() +
                " WHERE "
                        + ActivityInstanceTable.COMPANION.getTableName()+'.'+ActivityDefinitionTable.Companion.getActdefid() + " = ?"
                        + " AND " + "deleted" + " = 0"
                        + " AND (" + ActivityInstanceTable.COMPANION.getDone() + " = 1"
                        +" OR "
                        + ActivityInstanceTable.COMPANION.getTimestamp() + " >= ?"
                        + " AND "
                        + ActivityInstanceTable.COMPANION.getTimestamp() + " <= ?"
                        + ")"
                        + where
                        + " ORDER BY "
                        + ActivityInstanceTable.COMPANION.getTimestamp()
                        + " " + orderDirection,
                new String[]{
                        String.valueOf(activityId),
                        String.valueOf(Timestamp.now().startOfDay().getMillis()),
                        String.valueOf(Timestamp.now().endOfDay().getMillis())
                }
        );
    }
}
