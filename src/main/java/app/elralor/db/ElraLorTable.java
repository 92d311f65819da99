/*
 * Forwards each getter to DatabaseTables.ActivitySchemaSetup, so these names cannot drift from the
 * ones create() uses.
 */
package app.elralor.db;

/** The plan table's names as the plan repository reads them; see DatabaseTables. */
public final class ElraLorTable {
    public static final Columns COLUMNS = new Columns();

    /**
     * Not instantiable; COLUMNS is the only entry point.
     */
    private ElraLorTable() {
    }

    public static final class Columns {
        public String getTABLE_NAME() { return DatabaseTables.TABLE_NAME; }
        public String getIdColumn() { return DatabaseTables.ActivitySchemaSetup.getIdColumn(); }
        /**
         * REMOTE_ID is planid, the server's id for the plan, while getIdColumn is the local "_id"
         * row key.
         */
        public String getREMOTE_ID() { return DatabaseTables.ActivitySchemaSetup.getPlanidColumn(); }
        public String getCLUB_ID() { return DatabaseTables.ActivitySchemaSetup.getClubidColumn(); }
        public String getNameColumn() { return DatabaseTables.ActivitySchemaSetup.getNameColumn(); }
        public String getOrdColumn() { return DatabaseTables.ActivitySchemaSetup.getOrdColumn(); }
        public String getDeletedColumn() { return DatabaseTables.ActivitySchemaSetup.getDeletedColumn(); }
        public String getDirtyColumn() { return DatabaseTables.ActivitySchemaSetup.getDirtyColumn(); }
        public String getIsCustomColumn() { return DatabaseTables.ActivitySchemaSetup.getIsCustomColumn(); }
    }
}
