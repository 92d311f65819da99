/*
 * Removes clubs and the rows tied to them, one Club per countItem call. For each club it deletes
 * rows with that club id from the club feature, navigation item, activity definition and
 * ActivitySchemaSetup tables, then deletes the club row itself. It reports only the count from
 * that last delete.
 */
package app.db.club.cleanup;

import android.database.sqlite.SQLiteDatabase;

import app.club.Club;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.db.club.ClubTable;
import app.shared.core.structure.domain.database.club.feature.ClubFeatureColumns;
import app.database.navigationitem.NavigationItemTable;
import app.db.query.task.ListCountQuery;
import app.elralor.db.DatabaseTables.ActivitySchemaSetup;

import java.util.List;

public class ClubDeleter extends ListCountQuery {
    public ClubDeleter(List list) {
        super(list);
    }

    /**
     * The item must be a Club; any other object fails the cast before anything is deleted.
     */
    @Override
    public int countItem(Object obj) {
        Club club = (Club) obj;
        long featureClubId = club.id;
        SQLiteDatabase featureDatabase = this.database;
        String tableName = ClubFeatureColumns.getTableName();
        String clubIdColumn = ClubFeatureColumns.getClubIdColumn();
        // Each dependent delete pairs a where clause from buildCondition with arguments from
        // toArgs for the same id, and its row count is discarded.
        featureDatabase.delete(tableName, buildCondition(clubIdColumn, Long.valueOf(featureClubId)), toArgs(Long.valueOf(featureClubId)));
        long navigationClubId = club.id;
        SQLiteDatabase navigationDatabase = this.database;
        String tableName2 = NavigationItemTable.getTableName();
        String clubIdColumn2 = NavigationItemTable.getClubIdColumn();
        navigationDatabase.delete(tableName2, buildCondition(clubIdColumn2, Long.valueOf(navigationClubId)), toArgs(Long.valueOf(navigationClubId)));
        long activityClubId = club.id;
        SQLiteDatabase activityDatabase = this.database;
        String tableName3 = ActivityDefinitionTable.companion.getTableName();
        String clubId = ActivityDefinitionTable.companion.getClubId();
        activityDatabase.delete(tableName3, buildCondition(clubId, Long.valueOf(activityClubId)), toArgs(Long.valueOf(activityClubId)));
        long planClubId = club.id;
        SQLiteDatabase planDatabase = this.database;
        String tableName4 = ActivitySchemaSetup.getTableName();
        String clubIdColumn3 = ActivitySchemaSetup.getClubIdColumn();
        planDatabase.delete(tableName4, buildCondition(clubIdColumn3, Long.valueOf(planClubId)), toArgs(Long.valueOf(planClubId)));
        // The club row goes last, after its dependents. For example, a club with 3 feature rows
        // and an existing club row returns 1, not 4. An id with no club row returns 0, even if
        // dependent rows were removed.
        long ownClubId = club.id;
        SQLiteDatabase clubDatabase = this.database;
        String tableName5 = ClubTable.companion.getTableName();
        String idColumn = ClubTable.companion.getIdColumn();
        return clubDatabase.delete(tableName5, buildCondition(idColumn, Long.valueOf(ownClubId)), toArgs(Long.valueOf(ownClubId)));
    }
}
