/*
 * Defines the activity_heart_rate_session table and its column names. create builds the table with
 * an id column, local and remote activity id integer columns (each followed by an indexed2 call),
 * a heart_rate_values text column and a NOT NULL integer dirty column. upgrade changes nothing.
 * The names are offered both as static getters and through the Companion instance, and the query
 * and storage classes read them from Companion.
 */
package heartrate.session;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.SqlUtils.TableBuilder;
import app.database.SqlUtils.ColumnConstraint;
import app.database.SqlUtils.ColumnType;
import k1.h;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@h(bv = {1, 0, 3}, d1 = {""}, d2 = {"Ldigifit/android/common/structure/domain/db/activityheartratesession/ActivityHeartRateSessionTable;", "Ldigifit/android/common/structure/domain/db/DatabaseTable;", "()V", "create", "", "db", "Landroid/database/sqlite/SQLiteDatabase;", "upgrade", "toVersion", "", "Companion", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class HeartRateSessionTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        // Kotlin's Intrinsics.checkNotNullParameter throws NullPointerException for a null value,
        // so a null db fails there. The throw null that follows keeps the branch from falling
        // through.
        if (db != null) {
            TableBuilder builder = SqlUtils.createTable(db, TABLE_NAME);
            builder.withId();
            builder.addTypedColumn(LOCAL_ACTIVITY_ID, ColumnType.INTEGER);
            builder.indexed2();
            builder.addTypedColumn(REMOTE_ACTIVITY_ID, ColumnType.INTEGER);
            builder.indexed2();
            builder.addTypedColumn(VALUES, ColumnType.TEXT);
            SqlUtils.ColumnType intColumnType = ColumnType.INTEGER;
            SqlUtils.ColumnConstraint constraints = ColumnConstraint.NOTNULL;
            // The NOT NULL constraint is registered under the dirty column name before the column
            // itself is added.
            builder.constraints.put(DIRTY, new ColumnConstraint[] {constraints});
            builder.addTypedColumn(DIRTY, intColumnType);
            builder.build();
        } else {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }
    }

    @Override
    public void upgrade(SQLiteDatabase db, int toVersion) {
        // Rejects a null db in the same way as create. For any other database and version it does
        // nothing, so the schema stays as create made it.
        if (db == null) {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }
    }

    // Holds instance accessors for the same column and table names. Its single instance lives in
    // the static Companion field.
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getLocalIdColumn() {
            HeartRateSessionTable.getLocalIdColumn();
            return "activity_local_id";
        }

        public final String getRemoteIdColumn() {
            HeartRateSessionTable.getRemoteIdColumn();
            return "activity_remote_id";
        }

        public final String getDirtyColumn() {
            HeartRateSessionTable.getDirtyColumn();
            return "dirty";
        }

        public final String getHeartRateValuesColumn() {
            HeartRateSessionTable.getHeartRateValuesColumn();
            return "heart_rate_values";
        }

        /**
         * "_id" is the column that the delete and update operations match a session's id against.
         */
        public final String getEmptyValue() {
            HeartRateSessionTable.getEmptyValue();
            return "_id";
        }

        public final String getTableName() {
            HeartRateSessionTable.getTableName();
            return "activity_heart_rate_session";
        }
    }

    // Static twins of the Companion getters, each returning the same literal that the private
    // constants below hold.
    public static final String getLocalIdColumn() {
        return "activity_local_id";
    }

    public static final String getRemoteIdColumn() {
        return "activity_remote_id";
    }

    public static final String getDirtyColumn() {
        return "dirty";
    }

    public static final String getHeartRateValuesColumn() {
        return "heart_rate_values";
    }

    public static final String getEmptyValue() {
        return "_id";
    }

    public static final String getTableName() {
        return "activity_heart_rate_session";
    }

    public static final Companion Companion = new Companion(null);
    private static final String TABLE_NAME = "activity_heart_rate_session";
    private static final String LOCAL_ACTIVITY_ID = "activity_local_id";
    private static final String REMOTE_ACTIVITY_ID = "activity_remote_id";
    private static final String DIRTY = "dirty";
    private static final String VALUES = "heart_rate_values";
}
