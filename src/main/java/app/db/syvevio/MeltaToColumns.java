/*
 * Gives Java mappers one object, INSTANCE, whose getters name the body-metric table and its
 * columns. The table, id, metric, user, type, timestamp, modified and deleted names forward to
 * app.meltato.db.MeltaToColumns.Companion; value, unit and manual are fixed strings defined only
 * here.
 */
package app.db.syvevio;

/**
 * The body-metric measurements table's names as the Java mappers read them (through INSTANCE);
 * the shared names come from app.meltato.db.MeltaToColumns.
 */
public final class MeltaToColumns {

    public static final MeltaToColumns INSTANCE = new MeltaToColumns();

    private static final app.meltato.db.MeltaToColumns.Companion COLUMNS = app.meltato.db.MeltaToColumns.Companion;

    private MeltaToColumns() {
    }

    public String getTableName() {
        return COLUMNS.getTableName();
    }

    public String getLocalIdColumn() {
        // Returns the shared getIdColumn, the row's own id, which is a different column from
        // getMetricIdColumn.
        return COLUMNS.getIdColumn();
    }

    public String getMetricIdColumn() {
        return COLUMNS.getMetricIdColumn();
    }

    public String getUserIdColumn() {
        return COLUMNS.getUserIdColumn();
    }

    public String getTypeColumn() {
        return COLUMNS.getTypeColumn();
    }

    public String getTimestampColumn() {
        return COLUMNS.getTimestampColumn();
    }

    public String getModifiedColumn() {
        return COLUMNS.getModifiedColumn();
    }

    public String getDeletedColumn() {
        return COLUMNS.getDeletedColumn();
    }

    public String getValueColumn() {
        return "value";
    }

    public String getUnitColumn() {
        return "unit";
    }

    public String getManualColumn() {
        return "manual";
    }
}
