/*
 * Declares the SQLite schema for achievement instance rows and supplies the table and column
 * names. create() adds five columns to a TableBuilder, setting constraints in columnConstraints
 * before each addColumn, and upgrade() does nothing after its null check. The Companion getters
 * mirror the static name methods and are the form AchievementQuery and MarkViewed use to build
 * SQL.
 */
package app.achievement.instance;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.SqlUtils.ColumnConstraint;
import app.database.SqlUtils.ColumnType;
import app.database.SqlUtils.TableBuilder;

import k1.h;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@h(bv = {1, 0, 3}, d1 = "", d2 = {"Ldigifit/android/common/structure/domain/db/achievementinstance/AchievementInstanceTable;", "Ldigifit/android/common/structure/domain/db/DatabaseTable;", "()V", "create", "", "db", "Landroid/database/sqlite/SQLiteDatabase;", "upgrade", "toVersion", "", "Companion", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class AchievementInstanceTable implements DatabaseTable {
    // Shared singleton through which the name getters are reached.
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // Each getter calls its static twin, discards the result and returns a duplicate literal, so
    // both must change together.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getIdColumn() {
            AchievementInstanceTable.idColumn();
            return "ach_id";
        }

        public final String getDeletedColumn() {
            AchievementInstanceTable.deletedColumn();
            return "deleted";
        }

        public final String getProgressColumn() {
            AchievementInstanceTable.progressColumn();
            return "progress";
        }

        public final String getTableName() {
            AchievementInstanceTable.tableName();
            return "achievement_instance";
        }

        public final String getTimestampAchievedColumn() {
            AchievementInstanceTable.timestampAchievedColumn();
            return "timestamp_achieved";
        }

        public final String getViewedColumn() {
            AchievementInstanceTable.viewedColumn();
            return "viewed";
        }
    }

    // toVersion is never read, so no version changes this table.
    @Override
    public void upgrade(SQLiteDatabase database, int toVersion) {
        // A null database raises an exception from the Kotlin parameter check.
        if (database == null) {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }
    }

    @Override
    public void create(SQLiteDatabase database) {
        if (database == null) {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }
        // AchievementQuery joins ach_id to the definition table's achievement_id, so the two must
        // hold matching values for an instance to appear in its results.
        TableBuilder createTable = SqlUtils.createTable(database, "achievement_instance");
        // UNIQUE keeps one row per non-null ach_id, so MarkViewed's update by ach_id changes at
        // most one row.
        createTable.columnConstraints.put("ach_id", new ColumnConstraint[]{ColumnConstraint.UNIQUE});
        createTable.addColumn("ach_id", ColumnType.INTEGER);
        createTable.columnConstraints.put("deleted", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("deleted", ColumnType.INTEGER);
        // The in-progress query keeps only rows whose timestamp_achieved is 0, and the achieved
        // list sorts by it descending.
        createTable.columnConstraints.put("timestamp_achieved", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("timestamp_achieved", ColumnType.INTEGER);
        createTable.columnConstraints.put("progress", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("progress", ColumnType.INTEGER);
        // viewed alone among these columns has no constraint; MarkViewed sets it to 1.
        createTable.addColumn("viewed", ColumnType.INTEGER);
        createTable.build();
    }

    // Static forms of the names; keep them equal to the create() literals and the Companion
    // getters.
    public static final String idColumn() {
        return "ach_id";
    }

    public static final String deletedColumn() {
        return "deleted";
    }

    public static final String progressColumn() {
        return "progress";
    }

    public static final String tableName() {
        return "achievement_instance";
    }

    public static final String timestampAchievedColumn() {
        return "timestamp_achieved";
    }

    public static final String viewedColumn() {
        return "viewed";
    }
}
