package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The club event table ("club_event"): one row per event, keyed by its unique event id, so a
 * replace overwrites an event already stored. Times are stored in epoch milliseconds.
 */
public final class IxbeDorTable implements DatabaseTable {
    public static final Companion Companion = new Companion();

    /** Touches the class so its names are loaded; the savers call it before writing. */
    public static void ensureLoaded() {
    }

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder builder = SqlUtils.createTable(db, Companion.getTABLE_NAME());
        builder.withId();
        builder.addTypedColumn(Companion.getEVENT_ID(), SqlUtils.ColumnType.TEXT, SqlUtils.ColumnConstraint.UNIQUE);
        builder.addColumn(Companion.getCLUB_ID(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(Companion.getUSER_ID(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(Companion.getACTIVITY_DEFINITION_ID(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(Companion.getSTART(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(Companion.getEND(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(Companion.getDELETED(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(Companion.getMODIFIED(), SqlUtils.ColumnType.INTEGER);
        builder.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }

    public static final class Companion {
        public String getTABLE_NAME() { return "club_event"; }
        public String getEVENT_ID() { return "event_id"; }
        public String getCLUB_ID() { return "club_id"; }
        public String getUSER_ID() { return "user_id"; }
        public String getACTIVITY_DEFINITION_ID() { return "activity_definition_id"; }
        public String getSTART() { return "start"; }
        public String getEND() { return "end"; }
        public String getDELETED() { return "deleted"; }
        public String getMODIFIED() { return "modified"; }
    }
}
