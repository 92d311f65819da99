/*
 * Holds the barcode table's name and column names as static methods, with Companion forwarding to
 * each one. create builds the table from those names: an id column, then value, type, name and
 * timestamp. Query and store classes read the same names through Companion, so renaming a column
 * here changes the SQL they build. upgrade only checks its argument and changes nothing, whatever
 * the target version.
 */
package syrerio;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A table to manage "Check In" barcodes.
 */
public final class SyreRioTable implements DatabaseTable
{
    public static final String tableName() {
        return "check_in_barcode";
    }

    /**
     * Despite its name, this returns the id column name "_id". SyreRioDeleteOne uses it as the key
     * column of its delete condition.
     */
    public static final String emptyString() {
        return "_id";
    }

    public static final String valueColumn() {
        return "value";
    }

    public static final String typeColumn() {
        return "type";
    }

    public static final String nameColumn() {
        return "name";
    }

    public static final String timestampColumn() {
        return "timestamp";
    }

    /**
     * This is the single shared instance that the other classes call, as in
     * SyreRioTable.Companion.tableName().
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public void create(SQLiteDatabase db) {
        // A null db fails at once, because checkNotNullParameter throws on null and throw null
        // would raise a NullPointerException anyway.
        if (db == null) {
            Intrinsics.checkNotNullParameter(db, "");
            throw null;
        }

        SqlUtils.TableBuilder tableBuilder = SqlUtils.createTable(db, tableName());
        tableBuilder.withId();
        // Each NOT NULL constraint is stored under its column name next to the matching addColumn
        // call. value, type and timestamp are required, while name has no constraint and may be
        // null.
        tableBuilder.constraints.put(valueColumn(), new SqlUtils.ColumnConstraint[] { SqlUtils.ColumnConstraint.NOTNULL });
        tableBuilder.addColumn(valueColumn(), SqlUtils.ColumnType.TEXT);
        tableBuilder.constraints.put(typeColumn(), new SqlUtils.ColumnConstraint[] { SqlUtils.ColumnConstraint.NOTNULL });
        tableBuilder.addColumn(typeColumn(), SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn(nameColumn(), SqlUtils.ColumnType.TEXT);
        tableBuilder.constraints.put(timestampColumn(), new SqlUtils.ColumnConstraint[] { SqlUtils.ColumnConstraint.NOTNULL });
        // timestamp is an INTEGER column, and SyreRioQuery orders the rows by it.
        tableBuilder.addColumn(timestampColumn(), SqlUtils.ColumnType.INTEGER);
        tableBuilder.build();
    }


    @Override
    public void upgrade(SQLiteDatabase db, int toVersion) {
        if (db == null) {
            Intrinsics.checkNotNullParameter(db, "");
            throw null;
        }

        // No upgrade steps for this table.
    }

    /**
     * Accessors for the table and column names.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored, so new Companion(null) is how the single instance is
         * built.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String emptyString() {
            return SyreRioTable.emptyString();
        }

        public final String nameColumn() {
            return SyreRioTable.nameColumn();
        }

        public final String tableName() {
            return SyreRioTable.tableName();
        }

        public final String timestampColumn() {
            return SyreRioTable.timestampColumn();
        }

        public final String typeColumn() {
            return SyreRioTable.typeColumn();
        }

        public final String valueColumn() {
            return SyreRioTable.valueColumn();
        }
    }
}
