/*
 * Creates the body-metric measurement table and supplies its names. Every name comes from the
 * shared app.db.syvevio.MeltaToColumns instance held in COLUMNS. The nested MeltaToColumns class
 * repeats some of these names as static getters and builds the type and user index statement, and
 * Companion exposes others as instance getters. create builds the columns first and then runs the
 * index statement. upgrade leaves an existing table unchanged.
 */
package app.android.common.structure.domain.db.syvevio;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.SqlUtils.ColumnType;
import app.database.SqlUtils.TableBuilder;

/**
 * The body-metric measurements table: one row per measured value of a metric type, with the
 * names its callers read (app.db.syvevio.MeltaToColumns). Later columns come through the
 * database helper's upgrade steps.
 */
public final class SqlClauses implements DatabaseTable {

    public static final Companion Companion = new Companion();
    /**
     * An instance of the nested class; its getters are static, so this field only gives callers a
     * way to reach them.
     */
    public static final MeltaToColumns meltaToColumns = new MeltaToColumns();

    /**
     * The one source of every table and column name here; create and both nested classes read from
     * it.
     */
    private static final app.db.syvevio.MeltaToColumns COLUMNS = app.db.syvevio.MeltaToColumns.INSTANCE;

    @Override
    public void create(SQLiteDatabase db) {
        TableBuilder builder = SqlUtils.createTable(db, MeltaToColumns.getTableName());
        builder.addIdColumn();
        builder.addColumn(MeltaToColumns.getMetricIdColumn(), ColumnType.INTEGER);
        builder.addColumn(MeltaToColumns.getUserIdColumn(), ColumnType.INTEGER);
        builder.addColumn(COLUMNS.getTypeColumn(), ColumnType.TEXT);
        // REAL, so fractional measurements keep their decimals.
        builder.addColumn(COLUMNS.getValueColumn(), ColumnType.REAL);
        builder.addColumn(COLUMNS.getTimestampColumn(), ColumnType.INTEGER);
        builder.addColumn(COLUMNS.getUnitColumn(), ColumnType.TEXT);
        builder.addColumn(COLUMNS.getModifiedColumn(), ColumnType.INTEGER);
        builder.addColumn(COLUMNS.getDeletedColumn(), ColumnType.INTEGER);
        builder.addColumn(MeltaToColumns.getManualColumn(), ColumnType.INTEGER);
        builder.build();
        // Runs after build() so the table exists before the index is created on it; "if not
        // exists" lets the statement run again safely on a database that already has the index.
        SqlUtils.execAll(db, MeltaToColumns.getTypeUserIdIndexSql());
    }

    @Override
    public void upgrade(SQLiteDatabase db, int toVersion) {
    }

    public static final class MeltaToColumns {
        public static String getTableName() {
            return COLUMNS.getTableName();
        }

        public static String getLocalIdColumn() {
            return COLUMNS.getLocalIdColumn();
        }

        public static String getMetricIdColumn() {
            return COLUMNS.getMetricIdColumn();
        }

        public static String getUserIdColumn() {
            return COLUMNS.getUserIdColumn();
        }

        public static String getManualColumn() {
            return COLUMNS.getManualColumn();
        }

        /** The index the per-user lookups of one metric type use. */
        public static String[] getTypeUserIdIndexSql() {
            // The index name is the table name plus "_type_user_id_idx". For a table t with
            // columns type and user_id, this gives "create index if not exists t_type_user_id_idx
            // on t (type, user_id);". Type comes first, so a lookup that filters by type alone can
            // still use the index.
            String table = getTableName();
            return new String[]{"create index if not exists " + table + "_type_user_id_idx on " + table
                    + " (" + COLUMNS.getTypeColumn() + ", " + getUserIdColumn() + ");"};
        }
    }

    /**
     * Exposes the table name and the type, deleted, timestamp and user id column names as instance
     * getters, reached through the Companion field.
     */
    public static final class Companion {
        public String getTableName() {
            return COLUMNS.getTableName();
        }

        public String getColumnType() {
            return COLUMNS.getTypeColumn();
        }

        public String getColumnDeleted() {
            return COLUMNS.getDeletedColumn();
        }

        public String getColumnTimestamp() {
            return COLUMNS.getTimestampColumn();
        }

        public String getColumnUserId() {
            return COLUMNS.getUserIdColumn();
        }
    }
}
