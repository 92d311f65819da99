/*
 * Keeps the app's local SQLite database in step with the schema version passed to the base helper.
 * getTables lists the table definitions the base class works with, and adds the coaching tables
 * only when the app's has_coaching_features resource is true. onUpgrade walks every version step
 * from the stored version up to the new one inside a single transaction. Each step alters tables,
 * rebuilds them, or resets preferences and sync markers so that data is fetched again. When the
 * stored version is not lower than the new one, five core tables are dropped and the base onCreate
 * runs. getClub reads one club row back by id.
 */
package app.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.db.group.GroupTable;
import velrato.android.virtuagym.pro.ryu.R;

import app.android.client.ClubConfig;
import app.elritec.db.ElriTecTableMigration;
import app.android.client.coaching.structure.db.coach.feedback.CoachFeedbackTable;
import app.coach.medical.MedicalInfoTableMigration;
import app.android.client.coaching.structure.db.elritec.ElriTecTable;
import app.android.client.coaching.structure.db.member.ClientTable;
import app.club.reminder.ReminderScheduler;
import app.core.BaseApplication;
import app.android.common.model.Club;
import app.data.Logger;
import app.fitness.units.Timestamp;
import app.database.DatabaseHelper;
import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.achievement.definition.AchievementDefinitionTable;
import app.achievement.instance.AchievementInstanceTable;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.activity.sync.ActivityInstanceTable;
import app.db.activityinstruction.ActivityInstructionTable;
import app.db.banner.BannerTable;
import app.android.common.structure.domain.db.syvevio.SqlClauses;
import app.meltato.db.definition.SyveVioDefinitionTable;
import syrerio.SyreRioTable;
import app.db.club.ClubTable;
import app.database.IxbeDorTable;
import app.android.common.structure.domain.db.coaching.CoachingTable;
import app.lorvatra.db.LorvaTraTable;
import app.android.common.structure.domain.db.goal.GoalTable;
import heartrate.session.HeartRateSessionTable;
import app.android.common.structure.domain.db.navigation.NavigationTable;
import app.elralor.db.ClubManager;
import app.elralor.db.DatabaseTables;
import app.plan.instance.store.BribeRioTableCreator;
import app.android.common.structure.domain.db.progress.ProgressTable;
import app.android.common.structure.domain.db.reminder.ReminderTable;
import app.rentator.store.RentaTorTable;
import app.profile.sync.UserTableSchema;
import app.sync.SyncType;
import habit.domain.db.HabitTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Most upgrade steps run their SQL through executeSafely, so one failed ALTER TABLE is logged
 * while the remaining steps still run.
 */
public class ClubDatabaseHelper extends DatabaseHelper {
    /**
     * Used to read the boolean resource that decides whether the coaching tables and
     * coaching-dependent upgrade paths apply.
     */
    public Context context;

    /**
     * The literal 107 is the current schema version, and onUpgrade's step loop runs up to it. An
     * upgrade step for a new version has to be paired with raising this number, or that step never
     * runs.
     */
    public ClubDatabaseHelper(Context context, String dbName) {
        super(context, dbName, 107);
        this.context = context;
    }

    /**
     * Runs one SQL statement and returns true only when it threw; the exception is logged and
     * swallowed so the caller keeps going. A typical failure is adding a column that already
     * exists. Every call in this class ignores the returned flag.
     */
    public final boolean executeSafely(SQLiteDatabase db, String sql) {
        try {
            db.execSQL(sql);
            // False here means the statement ran without an exception.
            return false;
        } catch (Exception e) {
            Logger.logException(e);
            return true;
        }
    }

    @Override
    public List<DatabaseTable> getTables() {
        List<DatabaseTable> tables = new ArrayList<>();

        tables.add(new AchievementDefinitionTable());
        tables.add(new AchievementInstanceTable());
        tables.add(new ActivityInstructionTable());
        tables.add(new ActivityDefinitionTable());
        tables.add(new HeartRateSessionTable());
        tables.add(new ActivityInstanceTable());
        tables.add(new BannerTable());
        tables.add(new SyveVioDefinitionTable());
        tables.add(new SqlClauses());
        tables.add(new SyreRioTable());
        tables.add(new ClubTable());
        tables.add(new ProgressTable());
        tables.add(new ReminderTable());
        tables.add(new IxbeDorTable());
        tables.add(new LorvaTraTable());
        tables.add(new GroupTable());
        tables.add(new NavigationTable());
        tables.add(new ClientTable());
        tables.add(new DatabaseTables());
        tables.add(new BribeRioTableCreator());
        tables.add(new RentaTorTable());
        tables.add(new UserTableSchema());
        tables.add(new ElriTecTable());
        tables.add(new HabitTable());
        tables.add(new GoalTable());

        // The resource is read again on each call, so the table set follows the build's resource
        // value and no cached flag is involved.
        if (hasCoachingFeatures()) {
            tables.add(new ElriTecTableMigration());
            tables.add(new MedicalInfoTableMigration());
            tables.add(new CoachFeedbackTable());
            tables.add(new CoachingTable());
        }

        return tables;
    }

    /**
     * Reads R.bool.has_coaching_features through the stored context. getTables, and upgrade steps
     * 71 and 72, use it to pick their branches.
     */
    public final boolean hasCoachingFeatures() {
        return context.getResources().getBoolean(R.bool.has_coaching_features);
    }

    /**
     * Looks up the club row whose id column equals the given id, bound as a string argument.
     * Returns null when no row matches. Otherwise it returns a Club on which only portalGroupId is
     * set from the row.
     */
    public Club getClub(long id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                ClubTable.Companion.getTableName(),
                null,
                ClubTable.Companion.getIdColumn() + "=?",
                new String[]{String.valueOf(id)},
                null,
                null,
                null
        );
        Club club = null;
        // Only the first matching row is used; any further rows are ignored.
        if (cursor.moveToNext()) {
            club = new Club();
            // Only the portal group id is kept; the other columns are read without being stored.
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getNameColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getEmailColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getWebsiteColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getHoursColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getHoursNotesColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getLocationColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getDomainColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getPhoneColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getFormattedAddressColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getFacebookPageColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getClubInfoCoverImageColumn()));
            // This is the one value copied into the returned Club.
            club.portalGroupId = cursor.getInt(
                    cursor.getColumnIndex(ClubTable.Companion.getPortalGroupIdColumn()));
            cursor.getString(
                    cursor.getColumnIndex(ClubTable.Companion.getServicesColumn()));
        }
        // The cursor is closed on both paths, whether or not a row was found, before the result is
        // returned.
        cursor.close();
        return club;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Adds nothing to the base class; the tables come from getTables through the base helper.
        super.onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The base class's open handling runs first, and the version is logged afterwards.
        super.onOpen(db);

        // Writes the opened database's version to the Crashlytics log, so upgrade problems in
        // crash reports can be matched to a version.
        Crashlytics.log("onOpen: version=" + db.getVersion());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Seeds the database_tables_version preference for three specific starting versions: 83
        // gives 3, 81 gives 1 and 92 gives 7. It is done before the base class's onUpgrade runs.
        // Any other starting version leaves the preference untouched.
        if (oldVersion == 83) {
            BaseApplication.preferences.sharedPreferences.edit().putInt("database_tables_version", 3).apply();
        } else if (oldVersion == 81) {
            BaseApplication.preferences.sharedPreferences.edit().putInt("database_tables_version", 1).apply();
        } else if (oldVersion == 92) {
            BaseApplication.preferences.sharedPreferences.edit().putInt("database_tables_version", 7).apply();
        }

        // The base upgrade runs before this class's version steps, and it runs for upgrades and
        // for the drop-and-recreate branch alike.
        super.onUpgrade(db, oldVersion, newVersion);

        // Only a strictly higher new version takes the step-by-step path; an equal or lower one
        // falls to the drop branch below.
        if (newVersion > oldVersion) {
            Crashlytics.log("onUpgrade: Upgrade needed: old version=" + oldVersion + ", new version=" + newVersion);

            // This instance is replaced in step 32 before it is used. It is declared here so it
            // stays in scope across the switch.
            ContentValues contentValues = new ContentValues();

            // Every step below shares this one transaction, and it is marked successful only after
            // the loop finishes.
            db.beginTransaction();

            // Steps run in ascending order, from the version after the old one through the new one
            // inclusive. For example, old 95 and new 107 run steps 96 to 107. Of those, only 96,
            // 97, 98 and 105 do work; the rest hit the default branch.
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                Crashlytics.log("onUpgrade: upgrading database from version " + oldVersion + " to version " + i);

                // Versions with no case label fall to default and only log: 26, 78, 81 to 85, 88
                // to 91, 93, 94, 99 to 104, 106, 107, and anything below 25. Labels such as 33, 36
                // and 57 to 61 are explicit no-ops that break without logging.
                switch (i) {
                    // Adds the custom and public flag columns and then backfills them, so rows
                    // that existed before this step read as not custom and public.
                    case 25:
                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " +
                                DatabaseTables.activitySchemaSetup.getIsCustomColumn() + " integer");

                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " +
                                DatabaseTables.activitySchemaSetup.getIsPublicColumn() + " integer");

                        // Without these updates the two new columns would be null on existing
                        // rows.
                        executeSafely(db, "UPDATE " + DatabaseTables.activitySchemaSetup.getTableName() + " set " +
                                DatabaseTables.activitySchemaSetup.getIsCustomColumn() + "=0");

                        executeSafely(db, "UPDATE " + DatabaseTables.activitySchemaSetup.getTableName() + " set " +
                                DatabaseTables.activitySchemaSetup.getIsPublicColumn() + "=1");
                        break;

                    // Versions 27 and 28 share this body, so an upgrade that crosses both runs it
                    // twice. The second run's ALTER TABLE calls fail on the existing columns and
                    // are only logged.
                    case 27:
                    case 28:
                        // Drops the planactinst table and the existing indexes on the activity
                        // instance table, then recreates that table's three indexes before adding
                        // the day columns.
                        SqlUtils.dropTable(db, "planactinst");
                        SqlUtils.dropIndexes(db, ActivityInstanceTable.Companion.getTableName());
                        executeSafely(db, ActivityInstanceTable.Companion.getCreateIndexActdefIdSql());
                        executeSafely(db, ActivityInstanceTable.Companion.getCreateIndexPlanIdSql());
                        executeSafely(db, ActivityInstanceTable.Companion.getCreateIndexTimestampSql());
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getDayId() + " integer");
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getDayName() + " text");
                        break;

                    case 29:
                        // Adds the timestamp, modified and deleted columns. Step 32 later fills
                        // modified and indexes modified and timestamp on this table.
                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " + "timestamp" + " integer");
                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " + "modified" + " integer");
                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " + "deleted" + " integer");
                        break;

                    // Shares its body with 31, so crossing both adds the map image column twice;
                    // the second attempt fails inside executeSafely. Removing the club sync key
                    // follows the new column.
                    case 30:
                    case 31:
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getMapImgColumn() + " text");
                        BaseApplication.instance.removeSyncKey(ClubTable.Companion.getTableName());
                        break;

                    case 32:
                        // Stores this fixed value as the activity definition sync marker and
                        // writes the same value into the new modified column below.
                        BaseApplication.instance.putSyncLong(ActivityDefinitionTable.Companion.getTableName(), 1394806823000L);
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + "modified" + " integer");
                        // A null where clause updates every row. The same values are applied to
                        // both tables, which requires the modified column from step 29 on the
                        // second table. These db.update calls bypass executeSafely, so an
                        // exception here leaves onUpgrade.
                        contentValues = new ContentValues();
                        contentValues.put("modified", 1394806823000L);
                        db.update(ActivityDefinitionTable.Companion.getTableName(), contentValues, null, null);
                        SqlUtils.createIndex(db, ActivityDefinitionTable.Companion.getTableName(), new String[]{"modified"});
                        // The lastused and equipment columns indexed here are not added by any
                        // earlier step; they must already exist in the table definition.
                        db.update(DatabaseTables.activitySchemaSetup.getTableName(), contentValues, null, null);
                        SqlUtils.createIndex(db, DatabaseTables.activitySchemaSetup.getTableName(),
                                new String[]{"modified"});
                        SqlUtils.createIndex(db, DatabaseTables.activitySchemaSetup.getTableName(),
                                new String[]{"timestamp"});
                        SqlUtils.createIndex(db, DatabaseTables.activitySchemaSetup.getTableName(),
                                new String[]{"lastused"});
                        SqlUtils.createIndex(db, DatabaseTables.activitySchemaSetup.getTableName(), new String[]{DatabaseTables.activitySchemaSetup.getEquipmentColumn()});
                        break;

                    case 33:
                    case 34:
                        break;

                    case 35:
                        // Creates the banner table before adding the video id and addable columns,
                        // then indexes the definition id, name and addable columns.
                        new BannerTable().create(db);
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + ActivityDefinitionTable.Companion.getYoutubeId() + " text");
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + ActivityDefinitionTable.Companion.getAddable() + " integer");
                        SqlUtils.createIndex(db, ActivityDefinitionTable.Companion.getTableName(), new String[]{ActivityDefinitionTable.Companion.getActdefid()});
                        SqlUtils.createIndex(db, ActivityDefinitionTable.Companion.getTableName(), new String[]{ActivityDefinitionTable.Companion.getName()});
                        SqlUtils.createIndex(db, ActivityDefinitionTable.Companion.getTableName(), new String[]{ActivityDefinitionTable.Companion.getAddable()});
                        break;

                    case 36:
                        break;

                    case 37:
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + ActivityDefinitionTable.Companion.getUrlId() + " text");
                        break;

                    case 38:
                        break;

                    // Only the table names given here are dropped; no replacement tables are
                    // created in this step.
                    case 39: // Drop the ixbedor and clubeventschedule tables
                        SqlUtils.dropTable(db, "ixbedor");
                        SqlUtils.dropTable(db, "clubeventschedule");
                        break;

                    case 40:
                        // Creates the definition table through its own create method rather than
                        // raw SQL.
                        new SyveVioDefinitionTable().create(db);
                        break;

                    // Clears the sync key for this table before adding the club id column and its
                    // index.
                    case 41:
                        BaseApplication.instance.removeSyncKey(DatabaseTables.activitySchemaSetup.getTableName());
                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " +
                                DatabaseTables.activitySchemaSetup.getClubIdColumn() + " integer");
                        SqlUtils.createIndex(db, DatabaseTables.activitySchemaSetup.getTableName(), new String[]{DatabaseTables.activitySchemaSetup.getClubIdColumn()});
                        break;

                    // Shared by 42 and 43, so crossing both repeats the five column additions; the
                    // duplicates fail and are logged.
                    case 42:
                    case 43:
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getClubInfoCoverImageColumn() + " TEXT");
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getCityColumn() + " TEXT");
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getLangColumn() + " TEXT");
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getAndroidApplicationIdColumn() + " TEXT");
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getBlankColumn() + " TEXT");
                        break;

                    // Creates two tables from their definitions, then builds user_info by hand.
                    case 44:
                        new RentaTorTable().create(db);
                        new GroupTable().create(db);

                        // For each column the constraint entry is stored under the column name
                        // before addColumn is called, and addIndex follows user_id. The
                        // notification table in step 71 uses the same order. user_id is unique,
                        // and the other three columns are NOT NULL.
                        SqlUtils.TableBuilder userInfoTable = SqlUtils.createTable(db, "user_info");
                        userInfoTable.constraints.put("user_id", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.UNIQUE});
                        userInfoTable.addColumn("user_id", SqlUtils.ColumnType.INTEGER);
                        userInfoTable.addIndex();
                        userInfoTable.constraints.put("user_displayname", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
                        userInfoTable.addColumn("user_displayname", SqlUtils.ColumnType.TEXT);
                        userInfoTable.constraints.put("user_avatar", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
                        userInfoTable.addColumn("user_avatar", SqlUtils.ColumnType.TEXT);
                        userInfoTable.constraints.put("is_online", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
                        userInfoTable.addColumn("is_online", SqlUtils.ColumnType.INTEGER);
                        userInfoTable.build();
                        break;

                    // The name-safe column is added here and again in step 46. When both steps
                    // run, the second ALTER TABLE fails and is logged by executeSafely.
                    case 45:
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + ActivityDefinitionTable.Companion.getEquipment() + " TEXT");
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + ActivityDefinitionTable.Companion.getEquipmentKeys() + " TEXT");
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + ActivityDefinitionTable.Companion.getNameSafe() + " TEXT");
                        break;

                    case 46:
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() + " add column " + ActivityDefinitionTable.Companion.getNameSafe() + " TEXT");
                        break;

                    case 47:
                        new NavigationTable().create(db);
                        break;

                    case 48:
                        // Adds the portal group id column that getClub reads, then resets the club
                        // sync value to 0.
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getPortalGroupIdColumn() + " integer");
                        BaseApplication.instance.putSyncLong(ClubTable.Companion.getTableName(), 0L);
                        break;

                    case 49:
                        // Adds the club accent colour and the instance coach note, then resets the
                        // sync values for clubs and navigation items to 0.
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getAccentColorColumn() + " INTEGER");
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getCoachNote() + " TEXT");
                        BaseApplication.instance.putSyncLong(ClubTable.Companion.getTableName(), 0L);
                        BaseApplication.instance.putSyncLong(NavigationTable.navigationItemTable.getTableName(), 0L);
                        break;

                    case 50:
                        executeSafely(db, "alter table " + NavigationTable.navigationItemTable.getTableName() + " add column " + NavigationTable.navigationItemTable.getClubIdColumn() + " INTEGER");
                        // WHERE 1 matches every row, so all existing navigation items get the
                        // current primary club id. The id is concatenated directly into the SQL.
                        executeSafely(db, "UPDATE " + NavigationTable.navigationItemTable.getTableName() + " SET " + NavigationTable.navigationItemTable.getClubIdColumn() + " = " + BaseApplication.preferences.getPrimaryClubId() + " WHERE 1");
                        break;

                    case 51:
                        // Resets only the activity definition sync value to 0; no schema change
                        // happens in this step.
                        BaseApplication.instance.putSyncLong(ActivityDefinitionTable.Companion.getTableName(), 0L);
                        break;

                    case 52:
                        // Resets the sync value for the table returned by meltaToColumns.
                        BaseApplication.instance.putSyncLong(SqlClauses.meltaToColumns.getTableName(), 0L);
                        break;

                    case 53:
                        // Resets the selected period preference to 0 for every upgrading user.
                        BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.selected_period", 0).apply();
                        break;

                    case 54:
                        // Adds the services and print logo columns to the club table, then resets
                        // the club sync value to 0.
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getServicesColumn() + " TEXT");
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getPrintLogoColumn() + " TEXT");
                        BaseApplication.instance.putSyncLong(ClubTable.Companion.getTableName(), 0L);
                        break;

                    case 55:
                        // The column is NOT NULL with default 1, so every existing row reads 1
                        // after the ALTER.
                        executeSafely(db, "alter table " + SqlClauses.meltaToColumns.getTableName() + " add column " + SqlClauses.meltaToColumns.getManualColumn() + " INTEGER NOT NULL DEFAULT(1)");
                        break;

                    case 56:
                        // Marks the club activity definition sync type dirty; no schema change
                        // happens in this step.
                        ClubManager.markDirty(SyncType.ACTIVITY_DEFINITION_CLUB);
                        break;

                    case 57:
                        break;

                    case 58:
                        break;

                    case 59:
                        break;

                    case 60:
                        break;

                    case 61:
                        break;

                    case 62:
                        // Deletes every fitgroup row before adding the pending_invitation column,
                        // so the column starts on an empty table with default 0. The five sync
                        // types below are then marked dirty.
                        executeSafely(db, "DELETE FROM fitgroup");
                        executeSafely(db, "alter table fitgroup add column pending_invitation INTEGER NOT NULL DEFAULT(0)");

                        ClubManager.markDirty(SyncType.ACTIVITY);
                        ClubManager.markDirty(SyncType.ACTIVITY_DEFINITION_CLUB);
                        ClubManager.markDirty(SyncType.ACTIVITY_DEFINITION);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION);
                        ClubManager.markDirty(SyncType.SYVEVIO_DEFINITION);
                        break;

                    case 63:
                        break;

                    case 64:
                        // The same three plan definition sync types are marked dirty again in
                        // steps 67 and 70.
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_MINE);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_CLUB);
                        break;

                    case 65:
                        // Adds two text columns for an activity's external origin and external id.
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getExternalOrigin() + " TEXT");
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getExternalActivityId() + " TEXT");
                        break;

                    case 66:
                        // Marks only the club sync type dirty.
                        ClubManager.markDirty(SyncType.CLUB);
                        break;

                    case 67:
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_MINE);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_CLUB);
                        break;

                    case 68:
                        // Marks six sync types dirty, then creates the progress and IxbeDor tables
                        // and adds the superclub id column to clubs.
                        ClubManager.markDirty(SyncType.ACTIVITY);
                        ClubManager.markDirty(SyncType.ACTIVITY_DEFINITION_CLUB);
                        ClubManager.markDirty(SyncType.ACTIVITY_DEFINITION);
                        ClubManager.markDirty(SyncType.CLUB);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_CLUB);
                        ClubManager.markDirty(SyncType.BANNER);

                        new ProgressTable().create(db);
                        new IxbeDorTable().create(db);
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getSuperclubIdColumn() + " INTEGER");
                        break;

                    case 69:
                        ClubManager.markDirty(SyncType.CLUB);

                        // Creates both achievement tables, then adds the client id column to
                        // instances and the affiliate shop link column to clubs.
                        new AchievementDefinitionTable().create(db);
                        new AchievementInstanceTable().create(db);

                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getClientId() + " TEXT");
                        executeSafely(db, "alter table " + ClubTable.Companion.getTableName() + " add column " + ClubTable.Companion.getAffiliateShopLinkColumn() + " TEXT");

                        break;

                    case 70:
                        // Recreate the "plan" table
                        SqlUtils.dropTable(db, DatabaseTables.activitySchemaSetup.getTableName());
                        // Dropping the table first means its existing rows are lost before the
                        // empty table is created again.
                        new DatabaseTables().create(db);

                        // These two columns feed the index SQL and plan links; a failure, such as
                        // a column that already exists, is logged and skipped.
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getElraLorLocalId() + " INTEGER");
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getPlanId() + " INTEGER");

                        executeSafely(db, ActivityDefinitionTable.Companion.getCreateIndexSql());

                        ClubManager.markDirty(SyncType.PLAN_DEFINITION);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_MINE);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_CLUB);

                        break;

                    case 71:
                        // These clubs get the version 70 upgrade again
                        if (Arrays.asList("sampletrainer", "sportyx", "lijfstijl", "evitazorg").contains(ClubConfig.clubName)) {
                            // Recreate the "plan" table
                            SqlUtils.dropTable(db, DatabaseTables.activitySchemaSetup.getTableName());
                            new DatabaseTables().create(db);

                            executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getElraLorLocalId() + " INTEGER");
                            executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getPlanId() + " INTEGER");

                            executeSafely(db, ActivityDefinitionTable.Companion.getCreateIndexSql());

                            ClubManager.markDirty(SyncType.PLAN_DEFINITION);
                            ClubManager.markDirty(SyncType.PLAN_DEFINITION_MINE);
                            ClubManager.markDirty(SyncType.PLAN_DEFINITION_CLUB);
                        } else {
                            // Both the notification table and the reminder scheduling happen only
                            // in builds without coaching features.
                            if (!hasCoachingFeatures()) {
                                // The notification table is only added without coaching features
                                SqlUtils.TableBuilder notificationTable = SqlUtils.createTable(db, "notification");
                                // The GUID column is both NOT NULL and UNIQUE. Indexes are
                                // requested after the GUID, timestamp and dirty columns.
                                notificationTable.constraints.put("push_notification_guid", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL, SqlUtils.ColumnConstraint.UNIQUE});
                                notificationTable.addColumn("push_notification_guid", SqlUtils.ColumnType.TEXT);
                                notificationTable.addIndex();
                                notificationTable.addColumn("notification_text", SqlUtils.ColumnType.TEXT);
                                notificationTable.addColumn("notification_image", SqlUtils.ColumnType.TEXT);
                                notificationTable.addColumn("deeplink", SqlUtils.ColumnType.TEXT);
                                notificationTable.addColumn("viewed", SqlUtils.ColumnType.INTEGER);
                                notificationTable.addColumn("clicked", SqlUtils.ColumnType.INTEGER);
                                notificationTable.addColumn("timestamp", SqlUtils.ColumnType.INTEGER);
                                notificationTable.addIndex();
                                notificationTable.addColumn("dirty", SqlUtils.ColumnType.INTEGER);
                                notificationTable.addIndex();
                                notificationTable.addColumn("deleted", SqlUtils.ColumnType.INTEGER);
                                notificationTable.build();

                                // The reminders are scheduled only after the notification table
                                // has been built.
                                new ReminderScheduler().schedule();
                            }
                        }
                        break;

                    case 72:
                        // Adds the user id and plan instance id columns to activity instances, and
                        // a user id column to the meltaToColumns table.
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getUserId() + " INTEGER");
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getPlanInstLocalId() + " INTEGER");

                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() + " add column " + ActivityInstanceTable.Companion.getPlanInstId() + " INTEGER");

                        executeSafely(db, "alter table " + SqlClauses.meltaToColumns.getTableName() + " add column " + SqlClauses.meltaToColumns.getUserIdColumn() + " INTEGER");
                        // Only instance rows with a non-null timestamp are assigned the current
                        // user id. Every row of the meltaToColumns table gets it, since that
                        // update has no WHERE clause.
                        executeSafely(db, "UPDATE " + ActivityInstanceTable.Companion.getTableName()
                                + " SET " + ActivityInstanceTable.Companion.getUserId()
                                + " = " + BaseApplication.preferences.getUserId()
                                + " WHERE " + ActivityInstanceTable.Companion.getTimestampColumn() + " IS NOT NULL");
                        executeSafely(db, "UPDATE " + SqlClauses.meltaToColumns.getTableName()
                                + " SET " + SqlClauses.meltaToColumns.getUserIdColumn()
                                + " = " + BaseApplication.preferences.getUserId());

                        if (!hasCoachingFeatures()) {
                            // Unlike executeSafely, db.execSQL lets any exception propagate out of
                            // onUpgrade. These indexes and the BribeRio table are created only in
                            // builds without coaching features.
                            for (String sql : new String[]{ActivityInstanceTable.Companion.getCreateIndexUserIdSql()}) {
                                db.execSQL(sql);
                            }
                            for (String sql : SqlClauses.meltaToColumns.getTypeUserIdIndexSql()) {
                                db.execSQL(sql);
                            }
                            new BribeRioTableCreator().create(db);
                        }
                        break;

                    case 73:
                        ClubManager.markDirty(SyncType.CLUB);

                        // Marks the club sync type dirty, then creates the heart rate session
                        // table.
                        new HeartRateSessionTable().create(db);
                        break;

                    case 74:
                        // Creates the SyreRio table from its definition.
                        new SyreRioTable().create(db);
                        break;

                    case 75:
                        // Drops the table named plan_instance, creates the BribeRio table, and
                        // marks plan instances dirty.
                        SqlUtils.dropTable(db, "plan_instance");

                        new BribeRioTableCreator().create(db);

                        ClubManager.markDirty(SyncType.PLAN_INSTANCE);
                        break;

                    case 76:
                        // Set type defaults to 0, so existing instance rows get 0. The two text
                        // columns start null until the update below fills the rests list.
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() +
                                " add column " + ActivityInstanceTable.Companion.getSetType() +
                                " INTEGER NOT NULL DEFAULT 0");
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() +
                                " add column " + ActivityInstanceTable.Companion.getSecondsInSets() +
                                " TEXT");
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() +
                                " add column " + ActivityInstanceTable.Companion.getRestsAfterSets() +
                                " TEXT");
                        // The rest period becomes the rest after each of five sets, comma-separated
                        // as the mappers read it. A rest period of 30 becomes "30,30,30,30,30".
                        // Rows with a null rest period keep a null value.
                        executeSafely(db, " UPDATE " + ActivityInstanceTable.Companion.getTableName()
                                + " SET " + ActivityInstanceTable.Companion.getRestsAfterSets() + " = "
                                + ActivityInstanceTable.Companion.getInstRestPeriod() + " || ',' || "
                                + ActivityInstanceTable.Companion.getInstRestPeriod() + " || ',' || "
                                + ActivityInstanceTable.Companion.getInstRestPeriod() + " || ',' || "
                                + ActivityInstanceTable.Companion.getInstRestPeriod() + " || ',' || "
                                + ActivityInstanceTable.Companion.getInstRestPeriod() + " WHERE "
                                + ActivityInstanceTable.Companion.getInstRestPeriod() + " IS NOT NULL");

                        // Mirrors the instance columns on activity definitions, again with set
                        // type defaulting to 0.
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() +
                                " add column " + ActivityDefinitionTable.Companion.getDefSetType() +
                                " INTEGER NOT NULL DEFAULT 0");
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() +
                                " add column " + ActivityDefinitionTable.Companion.getDefSecondsInSets() +
                                " TEXT");
                        executeSafely(db, "alter table " + ActivityDefinitionTable.Companion.getTableName() +
                                " add column " + ActivityDefinitionTable.Companion.getDefRestsAfterSets() +
                                " TEXT");
                        // The same for activity definitions. A rest period of 45 becomes
                        // "45,45,45,45,45".
                        executeSafely(db, " UPDATE " + ActivityDefinitionTable.Companion.getTableName()
                                + " SET " + ActivityDefinitionTable.Companion.getDefRestsAfterSets() + " = "
                                + ActivityDefinitionTable.Companion.getRestPeriod() + " || ',' || "
                                + ActivityDefinitionTable.Companion.getRestPeriod() + " || ',' || "
                                + ActivityDefinitionTable.Companion.getRestPeriod() + " || ',' || "
                                + ActivityDefinitionTable.Companion.getRestPeriod() + " || ',' || "
                                + ActivityDefinitionTable.Companion.getRestPeriod() + " WHERE "
                                + ActivityDefinitionTable.Companion.getRestPeriod() + " IS NOT NULL");
                        break;

                    case 77:
                        // Destroy all social update data by recreating the table
                        SqlUtils.dropTable(db, RentaTorTable.Companion.getTableName());
                        new RentaTorTable().create(db);

                        // The new link flag is NOT NULL with default 0, so existing instances
                        // start unlinked.
                        executeSafely(db, "alter table " + ActivityInstanceTable.Companion.getTableName() +
                                " add column " + ActivityInstanceTable.Companion.getLinkedToNextInOrder() +
                                " INTEGER NOT NULL DEFAULT 0");
                        break;

                    case 79:
                        // Recreate the group table (fitgroup)
                        SqlUtils.dropTable(db, "fitgroup");
                        // After the fitgroup table is recreated empty, the group sync type is
                        // marked dirty.
                        new GroupTable().create(db);

                        ClubManager.markDirty(SyncType.GROUPS);
                        break;

                    case 80:
                        // Adds the equipment keys column to the table returned by
                        // activitySchemaSetup.
                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " +
                                DatabaseTables.activitySchemaSetup.getEquipmentKeysColumn() + " TEXT");
                        break;

                    case 86:
                    case 87:
                        // Shared by 86 and 87. When both steps run, the duplicate ALTER fails and
                        // is logged.
                        executeSafely(db, "alter table " + DatabaseTables.activitySchemaSetup.getTableName() + " add column " + DatabaseTables.activitySchemaSetup.getPrivacySettingColumn() + " INTEGER");

                        // The preference is set to 5 only when the target version is 87 or lower.
                        if (newVersion <= 87) {
                            BaseApplication.preferences.sharedPreferences.edit().putInt("database_tables_version", 5).apply();
                        }
                        break;

                    case 92:
                        // Reads the stored filter level with a default of 0 and writes back one
                        // less, so a missing key becomes -1.
                        int workoutFilterLevel = BaseApplication.preferences.getInt("usersettings.workout_filter_level", 0);
                        BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.workout_filter_level", workoutFilterLevel - 1).apply();
                        break;

                    case 95:
                        // Randomize the workout reminder time for users who still have it at 9:00.
                        int reminderHour = BaseApplication.preferences.getInt("usersettings.reminder.workout.hourofday", 0);
                        int reminderMin = BaseApplication.preferences.getInt("usersettings.reminder.workout.minute", 0);
                        if (reminderHour == 9 && reminderMin == 0) {
                            // nextInt(13) gives 0 to 12, so the minute is a multiple of 5 from 0
                            // to 60. For example, 3 gives 16:15, and 12 gives 60, which the check
                            // below turns into 17:00.
                            int randomMinute = new Random().nextInt(13) * 5;
                            reminderHour = 16;
                            // A minute of 60 is not a valid minute, so it is rolled over into the
                            // next hour.
                            if (randomMinute == 60) {
                                reminderHour++;
                                randomMinute = 0;
                            }

                            BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.reminder.workout.hourofday", reminderHour).apply();
                            BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.reminder.workout.minute", randomMinute).apply();
                        }
                        break;

                    case 96:
                        // Marks the user's and the club's plan definitions dirty from the fixed
                        // timestamp onward, rather than marking them dirty in full as other steps
                        // do.
                        Timestamp lastUpgradeTime = Timestamp.fromEpochSeconds(1543665600L);
                        ClubManager.markDirtySince(SyncType.PLAN_DEFINITION_MINE, lastUpgradeTime);
                        ClubManager.markDirtySince(SyncType.PLAN_DEFINITION_CLUB, lastUpgradeTime);
                        break;

                    case 97:
                        // Marks only the club sync type dirty.
                        ClubManager.markDirty(SyncType.CLUB);
                        break;

                    case 98:
                        // Repeats step 96 with the same fixed timestamp.
                        Timestamp lastUpgradeTime2 = Timestamp.fromEpochSeconds(1543665600L);
                        ClubManager.markDirtySince(SyncType.PLAN_DEFINITION_MINE, lastUpgradeTime2);
                        ClubManager.markDirtySince(SyncType.PLAN_DEFINITION_CLUB, lastUpgradeTime2);
                        break;

                    case 105:
                        // Also covers the used plan definitions, which no earlier step marks
                        // dirty.
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_MINE);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_CLUB);
                        ClubManager.markDirty(SyncType.PLAN_DEFINITION_USED);
                        break;
                    // Also reached for every version without a case label, so such versions change
                    // nothing in this loop.
                    default:
                        Logger.logDebug("onUpgrade: hit default branch!");
                }
            }

            // The transaction is committed only after the whole loop has finished.
            db.setTransactionSuccessful();
            db.endTransaction();
        } else {
            // Reached when the new version is not higher than the stored one.
            Logger.logError("Drop database");

            // These five drops run directly through db.execSQL, so a failure propagates. Any other
            // table in the database is left as it is.
            db.execSQL("drop table if exists " + DatabaseTables.activitySchemaSetup.getTableName());
            db.execSQL("drop table if exists " + ActivityDefinitionTable.Companion.getTableName());
            db.execSQL("drop table if exists " + ActivityInstructionTable.Companion.getTableName());
            db.execSQL("drop table if exists " + ActivityInstanceTable.Companion.getTableName());
            db.execSQL("drop table if exists " + SqlClauses.meltaToColumns.getTableName());

            // Recreates the schema through the base class's onCreate after the drops.
            super.onCreate(db);
        }
    }
}
