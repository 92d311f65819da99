/*
 * Opens and migrates the app's SQLite database. Subclasses supply the full table list through
 * getTables. onCreate builds every table in one transaction. onUpgrade first walks each database
 * version step and creates the tables tied to particular versions, then raises a separate tables
 * version, kept in shared preferences, by calling upgrade on the other tables once per step. That
 * stored tables version links both callbacks: onCreate sets it to the current target so a fresh
 * database never replays table upgrades, and onUpgrade advances it one step at a time.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.helper.ClubDatabaseHelper;

import app.lorvatra.db.LorvaTraTable;

import com.crashlytics.android.Crashlytics;

import app.club.settings.ClubSettingsTable;
import app.club.reminder.ReminderScheduler;
import app.database.user.UserTable;
import app.database.clubmember.WorkoutBus;
import app.database.clubmember.ClubMemberTable;

import habit.domain.db.HabitTable;

import java.util.ArrayList;
import java.util.List;

import app.core.AppPreferences;
import app.core.BaseApplication;

import app.common.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * onUpgrade casts this to ClubDatabaseHelper, so any concrete subclass must be of that type.
 */
public abstract class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Target tables version, kept apart from the SQLite database version; raising it makes the
     * next onUpgrade call upgrade on each listed table for every step above the stored value.
     */
    public final int tablesVersion = 17;

    /**
     * Reads the last completed tables version, which is 0 when none was ever stored.
     */
    public final int getTablesVersion() {
        return BaseApplication.preferences.getInt("database_tables_version", 0);
    }

    public DatabaseHelper(Context context, String databaseName, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
        // These checks run only after super has been called; a null argument ends in the Kotlin
        // null-parameter exception naming that argument.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (databaseName == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
    }

    /**
     * Every table the database holds; onCreate creates all of them, and onUpgrade upgrades those
     * not created during the same upgrade.
     */
    public abstract List<DatabaseTable> getTables();

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db == null) {
            Intrinsics.checkNotNullParameter(null, "db");
            throw null;
        }
        // setTransactionSuccessful is reached only after every create returns, so the tables are
        // committed together.
        db.beginTransaction();
        for (DatabaseTable table : getTables()) {
            Crashlytics.log("creating table " + table.getClass().getSimpleName());
            table.create(db);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        // Records the current target so a later onUpgrade starts table upgrades from here rather
        // than from 0.
        int i = tablesVersion;
        AppPreferences appPreferences = BaseApplication.preferences;
        CommonUtils.putInt(appPreferences.prefs, "database_tables_version", i);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int currentVersion, int newVersion) {
        int i;
        if (db == null) {
            Intrinsics.checkNotNullParameter(null, "db");
            throw null;
        }
        Crashlytics.log("onUpgrade: currentVersion : " + currentVersion + " | newVersion : " + newVersion);
        StringBuilder sb = new StringBuilder();
        sb.append("onUpgrade: currentTablesVersion : ");
        sb.append(getTablesVersion());
        sb.append(" | newTablesVersion : ");
        sb.append(tablesVersion);
        Crashlytics.log(sb.toString());
        // Table work happens only when the database version rises; an equal or lower version does
        // nothing here.
        if (newVersion > currentVersion) {
            List<DatabaseTable> handledTables = new ArrayList<>();
            // Visits each version after the old one; for example, 101 to 106 hits 102 (club
            // settings), 104 (habits) and 106 (users), creating each table at its own step.
            for (i = currentVersion + 1; i <= newVersion; i++) {
                Crashlytics.log("onUpgrade: creating tables for version " + i);
                ClubDatabaseHelper clubDatabaseHelper = (ClubDatabaseHelper) this;
                List<DatabaseTable> newTables = new ArrayList<>();
                // Version 78 creates the LorvaTra table. Version 81 creates the workout and club
                // member tables only with coaching features, and 89 creates the workout table only
                // without them. Versions not tested here create nothing.
                if (i != 78) {
                    if (i != 81) {
                        if (i != 89) {
                            if (i != 102) {
                                if (i != 104) {
                                    if (i == 106) {
                                        UserTable userTable = new UserTable();
                                        userTable.create(db);
                                        newTables.add(userTable);
                                        String packageName = clubDatabaseHelper.context.getPackageName();
                                        // The reminder schedule is applied only for these three
                                        // package names.
                                        if (packageName.equals("velrato.virtuagym.client.android") || packageName.equals("velrato.android.virtuagym.pro.basicfit") || packageName.equals("velrato.android.virtuagym.pro.xercise4less")) {
                                            new ReminderScheduler().schedule().apply();
                                        }
                                    }
                                } else {
                                    HabitTable habitTable = new HabitTable();
                                    habitTable.create(db);
                                    newTables.add(habitTable);
                                }
                            } else {
                                ClubSettingsTable clubSettingsTable = new ClubSettingsTable();
                                clubSettingsTable.create(db);
                                newTables.add(clubSettingsTable);
                            }
                        } else if (!clubDatabaseHelper.hasCoachingFeatures()) {
                            WorkoutBus workoutBus = new WorkoutBus();
                            workoutBus.create(db);
                            newTables.add(workoutBus);
                        }
                    } else if (clubDatabaseHelper.hasCoachingFeatures()) {
                        WorkoutBus workoutBus2 = new WorkoutBus();
                        workoutBus2.create(db);
                        newTables.add(workoutBus2);
                        ClubMemberTable clubMemberTable = new ClubMemberTable();
                        clubMemberTable.create(db);
                        newTables.add(clubMemberTable);
                    }
                } else {
                    LorvaTraTable lorvaTraTable = new LorvaTraTable();
                    lorvaTraTable.create(db);
                    newTables.add(lorvaTraTable);
                }
                // Collected so the pass below skips a table created in this call; contains matches
                // with equals.
                handledTables.addAll(newTables);
            }
            // Reached on every database version rise, even when no versioned table was created.
            int currentTablesVersion = getTablesVersion();
            int newTablesVersion = tablesVersion;
            if (newTablesVersion > currentTablesVersion) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("onUpgrade: start upgrading to tablesVersion : ");
                sb2.append(newTablesVersion);
                Crashlytics.log(sb2.toString());
                // For example, a stored 15 and a target of 17 runs step 16 and then step 17,
                // passing each step to upgrade on every listed table not in handledTables.
                for (int i2 = currentTablesVersion + 1; i2 <= newTablesVersion; i2++) {
                    Crashlytics.log("onUpgrade: upgrade to tableVersion : " + i2);
                    for (DatabaseTable table : getTables()) {
                        if (!handledTables.contains(table)) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("onUpgrade: upgrading table ");
                            sb3.append(table.getClass().getSimpleName());
                            sb3.append(" to version ");
                            sb3.append(i2);
                            Crashlytics.log(sb3.toString());
                            table.upgrade(db, i2);
                        }
                    }
                    // Saved after each step, so if a later step throws, the next run resumes after
                    // the last completed step instead of repeating it.
                    CommonUtils.putInt(BaseApplication.preferences.prefs, "database_tables_version", i2);
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append("onUpgrade: finished upgrading tablesVersion to : ");
                sb4.append(getTablesVersion());
                Crashlytics.log(sb4.toString());
            }
        }
    }
}
