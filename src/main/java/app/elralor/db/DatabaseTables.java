/*
 * Fixed strings for the plan table's name and columns, plus the statement that creates the table.
 * The accessors all return literals and create() also writes the literals directly, so renaming a
 * column means changing create(), the Companion getter if any, every ActivitySchemaSetup form and,
 * through ElraLorTable, nothing more. No member keeps state.
 */
package app.elralor.db;

/**
 * Names of the plan definition table and its columns. Callers read them through the companion,
 * the schema setup or its instance, under the names below.
 */
public final class DatabaseTables implements app.database.DatabaseTable {

    /**
     * Read by the Companion, ActivitySchemaSetup, create() and ElraLorTable, so the table name
     * changes everywhere from here.
     */
    public static final String TABLE_NAME = "plan";

    /**
     * The only Companion instance; its getters return constant literals, so sharing it carries no
     * state.
     */
    public static final Companion COMPANION = new Companion();
    /**
     * Same instance as COMPANION under a second name; either one gives identical strings.
     */
    public static final Companion Companion = COMPANION;
    /**
     * Its class has only static methods, so calling them through this instance is the same as
     * through the class.
     */
    public static final ActivitySchemaSetup activitySchemaSetup = new ActivitySchemaSetup();

    public static final class Companion {

        public String getTableName() {
            return TABLE_NAME;
        }

        /**
         * planid holds the server's id, _id the local row key: updatePlanId, for example, writes
         * the server id into getPlanId() on the row whose getLocalId() equals the draft's
         * sourceId.
         */
        public String getPlanId() {
            return "planid";
        }

        /**
         * getLocalId and getId both return "_id"; they are two names for one column.
         */
        public String getLocalId() {
            return "_id";
        }

        public String getId() {
            return "_id";
        }

        public String getName() {
            return "name";
        }

        public String getThumbnail() {
            return "thumbnail";
        }

        /**
         * Callers filter out rows where this column is not 0, as the activity queries do with
         * their own deleted column.
         */
        public String getDeleted() {
            return "deleted";
        }
    }

    /** The plan table's columns; every name is also reachable through a get...Column form. */
    public static final class ActivitySchemaSetup {

        /** Touching the class is enough; the names are constants. */
        public static void ensureLoaded() {
        }

        /**
         * Same value as TABLE_NAME, offered here so callers of the static forms need no other
         * class.
         */
        public static String getTableName() {
            return TABLE_NAME;
        }

        /**
         * clubid has three equivalent forms (this, getClubidColumn, getClubIdColumn); all return
         * "clubid".
         */
        public static String clubidColumn() {
            return "clubid";
        }

        public static String getClubidColumn() {
            return "clubid";
        }

        public static String getClubIdColumn() {
            return "clubid";
        }

        public static String dayNamesColumn() {
            return "day_names";
        }

        public static String getDayNamesColumn() {
            return "day_names";
        }

        public static String deletedColumn() {
            return "deleted";
        }

        public static String getDeletedColumn() {
            return "deleted";
        }

        public static String descrColumn() {
            return "descr";
        }

        public static String getDescrColumn() {
            return "descr";
        }

        public static String difficultyColumn() {
            return "difficulty";
        }

        public static String getDifficultyColumn() {
            return "difficulty";
        }

        public static String dirtyColumn() {
            return "dirty";
        }

        public static String getDirtyColumn() {
            return "dirty";
        }

        public static String durationColumn() {
            return "duration";
        }

        public static String getDurationColumn() {
            return "duration";
        }

        public static String equipmentColumn() {
            return "equipment";
        }

        public static String getEquipmentColumn() {
            return "equipment";
        }

        public static String equipmentKeysColumn() {
            return "equipment_keys";
        }

        public static String getEquipmentKeysColumn() {
            return "equipment_keys";
        }

        public static String goalColumn() {
            return "goal";
        }

        public static String getGoalColumn() {
            return "goal";
        }

        /**
         * Same "_id" column as Companion.getLocalId and getId.
         */
        public static String idColumn() {
            return "_id";
        }

        public static String getIdColumn() {
            return "_id";
        }

        public static String isCircuitTrainingColumn() {
            return "is_circuit_training";
        }

        public static String getIsCircuitTrainingColumn() {
            return "is_circuit_training";
        }

        public static String isCustomColumn() {
            return "is_custom";
        }

        public static String getIsCustomColumn() {
            return "is_custom";
        }

        public static String isMineColumn() {
            return "is_mine";
        }

        public static String getIsMineColumn() {
            return "is_mine";
        }

        public static String isPublicColumn() {
            return "is_public";
        }

        public static String getIsPublicColumn() {
            return "is_public";
        }

        public static String modifiedColumn() {
            return "modified";
        }

        public static String getModifiedColumn() {
            return "modified";
        }

        public static String nameColumn() {
            return "name";
        }

        public static String getNameColumn() {
            return "name";
        }

        public static String ordColumn() {
            return "ord";
        }

        public static String getOrdColumn() {
            return "ord";
        }

        /**
         * perweek also has three forms, differing only in capitalisation.
         */
        public static String perweekColumn() {
            return "perweek";
        }

        public static String getPerweekColumn() {
            return "perweek";
        }

        public static String getPerWeekColumn() {
            return "perweek";
        }

        public static String planidColumn() {
            return "planid";
        }

        public static String getPlanidColumn() {
            return "planid";
        }

        public static String privacySettingColumn() {
            return "privacy_setting";
        }

        public static String getPrivacySettingColumn() {
            return "privacy_setting";
        }

        public static String proColumn() {
            return "pro";
        }

        public static String getProColumn() {
            return "pro";
        }

        public static String repeatColumn() {
            return "repeat";
        }

        public static String getRepeatColumn() {
            return "repeat";
        }

        public static String thumbnailColumn() {
            return "thumbnail";
        }

        public static String getThumbnailColumn() {
            return "thumbnail";
        }
    }

    /** Creates the plan table ("plan"): one row per workout plan definition. */
    @Override
    public void create(android.database.sqlite.SQLiteDatabase db) {
        // Builder for the "plan" table; columns are added in order and build() runs the statement
        // at the end.
        app.database.SqlUtils.TableBuilder table = app.database.SqlUtils.createTable(db, TABLE_NAME);
        table.withId();
        table.addColumn("planid", app.database.SqlUtils.ColumnType.INTEGER);
        // indexed() takes no column name, so it acts by its place in the chain, after planid here
        // and after clubid, equipment and modified below; keep each call beside its column when
        // reordering.
        table.indexed();
        table.addColumn("name", app.database.SqlUtils.ColumnType.TEXT);
        table.addColumn("clubid", app.database.SqlUtils.ColumnType.INTEGER);
        table.indexed();
        table.addColumn("thumbnail", app.database.SqlUtils.ColumnType.TEXT);
        table.addColumn("goal", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("duration", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("difficulty", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("descr", app.database.SqlUtils.ColumnType.TEXT);
        table.addColumn("repeat", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("pro", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("perweek", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("is_custom", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("is_public", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("is_mine", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("is_circuit_training", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("privacy_setting", app.database.SqlUtils.ColumnType.TEXT);
        table.addColumn("equipment", app.database.SqlUtils.ColumnType.TEXT);
        table.indexed();
        table.addColumn("equipment_keys", app.database.SqlUtils.ColumnType.TEXT);
        table.addColumn("day_names", app.database.SqlUtils.ColumnType.TEXT);
        table.addColumn("ord", app.database.SqlUtils.ColumnType.INTEGER);
        // timestamp is created but has no accessor in the Companion or ActivitySchemaSetup.
        table.addColumn("timestamp", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("modified", app.database.SqlUtils.ColumnType.INTEGER);
        table.indexed();
        // dirty is 1 while a local edit is unsent: storing downloaded plans skips a plan whose row
        // is dirty, updatePlanId removes only non-dirty duplicates, and markAsSynced sets it back
        // to 0.
        table.addColumn("dirty", app.database.SqlUtils.ColumnType.INTEGER);
        table.addColumn("deleted", app.database.SqlUtils.ColumnType.INTEGER);
        table.build();
    }

    /**
     * Leaves the table as it is for every newVersion.
     */
    @Override
    public void upgrade(android.database.sqlite.SQLiteDatabase db, int newVersion) {
    }
}
