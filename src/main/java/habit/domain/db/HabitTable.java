/*
 * Declares the habit table's column names and creates its schema. Other code reads and writes rows
 * through these constants, so a renamed constant changes the stored column. The habit's booleans
 * and timestamps are kept as INTEGER columns and the amount as REAL.
 */
package habit.domain.db;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

/**
 * The habit table ("habit"): one row per habit of a member, with its sync state (remote guid,
 * dirty) and the preferred days as a comma separated list of day indexes.
 */
public class HabitTable implements DatabaseTable {
    public static final String TABLE_NAME = "habit";
    public static final String ID = "_id";
    /**
     * The remote id stays empty until the habit is posted, and the UNIQUE constraint keeps two
     * rows from sharing one.
     */
    public static final String REMOTE_ID = "guid";
    public static final String MEMBER_ID = "member_id";
    public static final String TYPE = "type";
    public static final String DIRTY = "dirty";
    public static final String AMOUNT = "amount";
    public static final String PREFERRED_DAYS = "preferred_days";
    public static final String LATEST_DAY_COMPLETED = "timestamp_latest_day_completed";
    public static final String LATEST_WEEK_COMPLETED = "timestamp_latest_week_completed";
    public static final String CREATED = "created";
    public static final String MODIFIED = "modified";
    public static final String ENABLED = "enabled";

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder table = SqlUtils.createTable(db, TABLE_NAME);
        // withId adds the local key column named by ID.
        table.withId();
        table.addTypedColumn(REMOTE_ID, SqlUtils.ColumnType.TEXT, SqlUtils.ColumnConstraint.UNIQUE);
        table.addColumn(MEMBER_ID, SqlUtils.ColumnType.INTEGER);
        // Called right after the member column is added.
        table.indexed();
        table.addColumn(TYPE, SqlUtils.ColumnType.TEXT);
        table.addColumn(DIRTY, SqlUtils.ColumnType.INTEGER);
        // REAL so that a fractional amount survives the round trip.
        table.addColumn(AMOUNT, SqlUtils.ColumnType.REAL);
        table.addColumn(PREFERRED_DAYS, SqlUtils.ColumnType.TEXT);
        table.addColumn(LATEST_DAY_COMPLETED, SqlUtils.ColumnType.INTEGER);
        table.addColumn(LATEST_WEEK_COMPLETED, SqlUtils.ColumnType.INTEGER);
        table.addColumn(CREATED, SqlUtils.ColumnType.INTEGER);
        table.addColumn(MODIFIED, SqlUtils.ColumnType.INTEGER);
        // SQLite has no boolean type, so this flag, like dirty, sits in an INTEGER column.
        table.addColumn(ENABLED, SqlUtils.ColumnType.INTEGER);
        table.build();
    }

    /**
     * No steps for any newVersion: the existing table is left as it is.
     */
    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
