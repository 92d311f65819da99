package app.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class SqlUtils extends DatabaseUtils {
    /**
     * Creates a new index.
     *
     * @param db
     *            SQLiteDatabase to insert the index in.
     * @param tableName
     *            Name of the table to create the index for.
     * @param indexColumns
     *            An array of column names to index.
     */
    public static void createIndex(SQLiteDatabase db, String tableName, String... indexColumns) {
        // The index suffix is the current index count, so a table with two indexes gets _idx2.
        String[] indexNames = getIndexNames(db, tableName);
        createNumberedIndex(db, tableName, indexNames.length, indexColumns);
    }

    /**
     * Creates a new index.
     *
     * @param db
     *            SQLiteDatabase to insert the index in.
     * @param tableName
     *            Name of the table to create the index for.
     * @param indexCount
     *            The number (used in the index name suffix).
     * @param indexColumns
     *            An array of column names to index.
     */
    public static void createNumberedIndex(SQLiteDatabase db, String tableName, int indexCount, String... indexColumns) {
        StringBuilder sb = new StringBuilder(64);
        sb.append("create index ");
        // The names are built from raw strings; tableName and the columns must already be valid
        // SQL identifiers.
        sb.append(tableName).append("_idx").append(indexCount);
        sb.append(" on ").append(tableName);
        sb.append(" (");
        for(int i = 0; i<indexColumns.length; i++) {
            if(i>0) { sb.append(','); }
            sb.append(indexColumns[i]);
        }
        sb.append(')');

        execAll(db, sb.toString());
    }

    /**
     * Drops a table from the database.
     *
     * @param db
     *            SQLiteDatabase to drop the table from.
     * @param table
     *            Name of the table.
     */
    public static void dropTable(SQLiteDatabase db, String table) {
        db.execSQL("drop table if exists "+table);
    }

    /**
     * Drops all indexes of the specified table.
     *
     * @param db
     *            SQLiteDatabase to drop the indexes from.
     * @param table
     *            Name of the table.
     */
    public static void dropIndexes(SQLiteDatabase db, String table) {
        for(String indexName : getIndexNames(db, table)) {
            // SQLite's own automatic indexes are skipped; they cannot be dropped this way.
            if(indexName.startsWith("sqlite_autoindex_")) { continue; }
            db.execSQL("DROP INDEX IF EXISTS "+indexName);
        }
    }

    /**
     * Looks for all indexes on the specified table.
     *
     * @param db
     *            SQLiteDatabase to find the index on.
     * @param table
     *            Name of the table.
     *
     * @return A string array of index names.
     */
    public static String[] getIndexNames(SQLiteDatabase db, String table) {
        Cursor cursor = db.query("sqlite_master",
                new String[] { "name" },
                "type='index' and tbl_name=? and sql is not null",
                new String[] { table },
                null,
                null,
                "name");
        // The array is sized from the row count, so the loop fills every slot.
        String[] names = new String[cursor.getCount()];
        for(int i=0; cursor.moveToNext(); i++) {
            names[i] = cursor.getString(0);
        }
        cursor.close();
        return names;
    }

    /**
     * Runs a bunch of statements.
     *
     * @param db
     *            SQLiteDatabase to run the statements on.
     * @param statements
     *            One or more SQL statements.
     */
    public static void execAll(SQLiteDatabase db, String... statements) {
        for (String s : statements) {
            db.execSQL(s);
        }
    }

    /**
     * Prepares to create a new table.
     * Calling `build()` on the returned builder triggers creation of the new table.
     *
     * @param db
     *            SQLiteDatabase to create the table on.
     * @param table
     *            Name of the table.
     *
     * @return Builder for creating a table.
     */
    public static TableBuilder createTable(SQLiteDatabase db, String table) {
        return new TableBuilder(db, table);
    }

    /**
     * Tries to execute the given SQL statement and doesn't fail if anything goes wrong.
     * Use this method where you know that statement can fail under certain circumstances.
     *
     * @param db
     *            SQLiteDatabase to execute the statement on.
     * @param sql
     *            The SQL statement.
     *
     * @return Whether anything went wrong.
     */
    public static boolean tryExec(SQLiteDatabase db, String sql) {
        boolean failed=true;
        try {
            db.execSQL(sql);
            failed = false;
        } catch(Exception e) {
        }
        // The result is true on failure, the reverse of a success flag.
        return failed;
    }

    /**
     * Removes the characters !@#$%^&*(),.?":{}|<> from a string
     *
     * @param sql
     *            String to sanitize
     *
     * @return Sanitized string.
     */
    public static String sanitize(String sql) { return sql.replaceAll("[!@#$%^&*(),.?\":{}|<>]", ""); }

    public enum ColumnConstraint {
        NOTNULL,
        AUTOINCREMENT,
        PRIMARY_KEY,
        UNIQUE
    }

    public enum ColumnType {
        INTEGER,
        REAL,
        TEXT,
        BLOB;
        @Override
        public String toString() {
            // Emits lower case names such as "integer" for use in SQL.
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * Use this class to build fancy statements for the creation of tables.
     */
    public static class TableBuilder {
        public SQLiteDatabase database;
        public String tableName;
        /**
         * LinkedHashMap keeps columns in the order they were added, which fixes their order in the
         * CREATE statement.
         */
        public Map<String, String> columns = new LinkedHashMap<>(3);
        public Map<String, ColumnConstraint[]> constraints = new LinkedHashMap<>(3);
        public Map<String, ColumnConstraint[]> columnConstraints = constraints;
        public List<String[]> indexes = new ArrayList<>(1);

        public String currentColumn;

        TableBuilder(SQLiteDatabase db, String table) {
            this.database = db;
            tableName = table;
        }

        /**
         * Adds a new column and type to the builder.
         *
         * @param name
         *            Name of the column.
         * @param type
         *            The type of the column.
         * @return A subset of the builder to choose from.
         */
        public TableBuilder addColumn(String name, ColumnType type) {
            addColumn(name, type.toString());
            return this;
        }
        public TableBuilder addColumn(String name, String type) {
            // A duplicate column name throws instead of overwriting the earlier type.
            if(columns.containsKey(name)) {
                throw new IllegalArgumentException("Column '"+name+"' already exists");
            }
            columns.put(name, type);
            // Records the last added column, which indexed2 uses.
            currentColumn = name;
            return this;
        }

        /**
         * Shorthand to declare a column of this table as index.
         *
         * @return A subset of the builder to choose from.
         */
        public TableBuilder indexed2() {
            if (currentColumn == null) {
                throw new IllegalArgumentException("indexed() can only be used right after adding a column");
            } else {
                String[] indexColumns = new String[]{currentColumn};
                for (String column : indexColumns) {
                    // indexes holds String arrays, so contains with a String never matches and
                    // duplicates are not detected here.
                    if (indexes.contains(column)) {
                        throw new IllegalArgumentException("Index for '"+column+"' already exists");
                    }
                }
                indexes.add(indexColumns);
            }
            return this;
        }


        public TableBuilder addTypedColumn(String name, ColumnType type) {
            return addColumn(name, type);
        }

        /** Adds a column with the constraints written after its type. */
        public TableBuilder addTypedColumn(String name, ColumnType type, ColumnConstraint... columnConstraints) {
            addColumn(name, type);
            constraints.put(name, columnConstraints);
            return this;
        }

        public TableBuilder addIdColumn() {
            return withId();
        }

        public TableBuilder indexed() {
            return indexed2();
        }

        public TableBuilder addIndex() {
            return indexed2();
        }

        /**
         * Adds an `_id` column, declares it as type `INTEGER`, sets it as primary key and
         * declares it as `AUTOINCREMENT`.
         *
         * @return A subset of the builder to choose from.
         */
        public TableBuilder withId() {
            // This column declaration already includes the primary key and autoincrement, so no
            // constraints entry is needed.
            addColumn("_id", "integer primary key autoincrement");
            return this;
        }

        /**
         * Actually creates the table.
         */
        public void build() {
            final StringBuilder sql = new StringBuilder(128);

            sql.append("create table ").append(tableName).append('(');
            boolean first = true;
            for(Map.Entry<String, String> e : columns.entrySet()) {
                if(!first) { sql.append(','); }
                first = false;
                String name = e.getKey();
                sql.append(name).append(' ').append(e.getValue());
                if(constraints.containsKey(name)) {
                    // Constraints are written in their array order after the column type.
                    for(ColumnConstraint c : constraints.get(name)) {

                        switch(c) {
                            case NOTNULL:
                                sql.append(" not null");
                                break;
                            case AUTOINCREMENT:
                                sql.append(" autoincrement");
                                break;
                            case PRIMARY_KEY:
                                sql.append(" primary key");
                                break;
                            case UNIQUE:
                                sql.append(" unique");
                                break;
                        }
                    }
                }
            }
            sql.append(')');

            // The table is created before its indexes, which need it to exist.
            SqlUtils.execAll(database, sql.toString());

            for(int i = 0; i< indexes.size(); i++) {
                // The loop index is the name suffix, so indexes are named _idx0, _idx1 and so on
                // in the order they were added.
                SqlUtils.createNumberedIndex(database, tableName, i, indexes.get(i));
            }
        }
    }

}
