/*
 * Declares the SQLite schema for achievement definitions and supplies its table and column names.
 * create() builds the table through SqlUtils' TableBuilder with one addColumn per column, putting
 * each column's constraints into the columnConstraints map first. upgrade() does nothing beyond
 * its null check. Names are exposed twice, as static methods and through the Companion singleton,
 * whose getters return the same literals; the queries and write tasks use the Companion form.
 */
package app.achievement.definition;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.SqlUtils.ColumnConstraint;
import app.database.SqlUtils.ColumnType;
import app.database.SqlUtils.TableBuilder;

import k1.h;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@h(bv = {1, 0, 3}, d1 = "", d2 = {"Ldigifit/android/common/structure/domain/db/achievementdefinition/AchievementDefinitionTable;", "Ldigifit/android/common/structure/domain/db/DatabaseTable;", "()V", "create", "", "db", "Landroid/database/sqlite/SQLiteDatabase;", "upgrade", "toVersion", "", "Companion", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class AchievementDefinitionTable implements DatabaseTable {
    // Single shared instance; callers reach the name getters through
    // AchievementDefinitionTable.Companion.
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // Each getter calls the matching static method, ignores its result and returns its own copy of
    // the literal, so renaming a column means editing the getter, the static method and create()
    // together.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getAchievedMessageColumn() {
            AchievementDefinitionTable.achievedMessageColumn();
            return "achieved_message";
        }

        public final String getHiddenColumn() {
            AchievementDefinitionTable.hiddenColumn();
            return "hidden";
        }

        public final String getHintColumn() {
            AchievementDefinitionTable.hintColumn();
            return "hint";
        }

        public final String getNameColumn() {
            AchievementDefinitionTable.nameColumn();
            return "name";
        }

        public final String getPointsColumn() {
            AchievementDefinitionTable.pointsColumn();
            return "points";
        }

        public final String getIdColumn() {
            AchievementDefinitionTable.idColumn();
            return "achievement_id";
        }

        public final String getTableName() {
            AchievementDefinitionTable.tableName();
            return "achievement_definition";
        }

        public final String getThumbColumn() {
            AchievementDefinitionTable.thumbColumn();
            return "thumb";
        }

        public final String getTypeColumn() {
            AchievementDefinitionTable.typeColumn();
            return "type";
        }

        public final String getUrlIdColumn() {
            AchievementDefinitionTable.urlIdColumn();
            return "url_id";
        }
    }

    // No branch depends on toVersion, so every upgrade leaves this table as created.
    @Override
    public void upgrade(SQLiteDatabase database, int toVersion) {
        // A null database is rejected with an exception from the Kotlin null check before anything
        // else runs.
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
        // Columns are added in this order, and a column's constraints go into columnConstraints
        // under its name before the column itself is added.
        TableBuilder createTable = SqlUtils.createTable(database, "achievement_definition");
        // achievement_id is UNIQUE without NOT NULL, so a repeated id conflicts, and replace() in
        // the insert task overwrites the older row instead of failing.
        createTable.columnConstraints.put("achievement_id", new ColumnConstraint[]{ColumnConstraint.UNIQUE});
        createTable.addColumn("achievement_id", ColumnType.INTEGER);
        createTable.columnConstraints.put("name", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("name", ColumnType.TEXT);
        createTable.columnConstraints.put("url_id", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("url_id", ColumnType.TEXT);
        createTable.columnConstraints.put("thumb", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("thumb", ColumnType.TEXT);
        createTable.columnConstraints.put("hidden", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("hidden", ColumnType.INTEGER);
        createTable.columnConstraints.put("points", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("points", ColumnType.INTEGER);
        // type and hint get no constraint entry, so rows may leave them null.
        createTable.addColumn("type", ColumnType.TEXT);
        createTable.columnConstraints.put("achieved_message", new ColumnConstraint[]{ColumnConstraint.NOTNULL});
        createTable.addColumn("achieved_message", ColumnType.TEXT);
        createTable.addColumn("hint", ColumnType.TEXT);
        // build() is the last step, after every column has been added.
        createTable.build();
    }

    // Static forms of the names, called by the Companion getters; their literals must match
    // create() and the getters.
    public static final String achievedMessageColumn() {
        return "achieved_message";
    }

    public static final String hiddenColumn() {
        return "hidden";
    }

    public static final String hintColumn() {
        return "hint";
    }

    public static final String nameColumn() {
        return "name";
    }

    public static final String pointsColumn() {
        return "points";
    }

    public static final String idColumn() {
        return "achievement_id";
    }

    public static final String tableName() {
        return "achievement_definition";
    }

    public static final String thumbColumn() {
        return "thumb";
    }

    public static final String typeColumn() {
        return "type";
    }

    public static final String urlIdColumn() {
        return "url_id";
    }
}
