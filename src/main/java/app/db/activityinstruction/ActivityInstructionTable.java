/*
 * Defines the instructions table, which stores description texts keyed by an activity definition
 * id. The static block builds the create and index SQL once, create runs both statements, and the
 * companion getters hand out the same static names.
 */
package app.db.activityinstruction;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.db.activitydefinition.ActivityDefinitionTable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityInstructionTable implements DatabaseTable
{
    public static String TABLE_NAME = "instructions";

    public static String activityDefIdColumn;
    public static String descriptionColumn;
    public static String createTableSql;
    public static String createIndexSql;


    @Override
    public void create(SQLiteDatabase db)
    {
        // The table is created before the index because the index statement refers to it.
        db.execSQL(createTableSql);
        db.execSQL(createIndexSql);
    }

    /**
     * Does nothing, so a schema version change leaves this table as it is.
     */
    @Override
    public void upgrade(SQLiteDatabase db, int toVersion)
    {

    }

    /**
     * Static fields are set in textual order, so TABLE_NAME already holds "instructions" when
     * these strings are formatted, and the companion below is built only after this block.
     */
    static
    {
        activityDefIdColumn = ActivityDefinitionTable.Companion.getActdefid();
        descriptionColumn = "description";

        // If the activity definition column is named C, this gives CREATE TABLE instructions (_id
        // INTEGER PRIMARY KEY AUTOINCREMENT, C TEXT NOT NULL, description TEXT NOT NULL).
        createTableSql = String.format("CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT NOT NULL, %s TEXT NOT NULL);", TABLE_NAME, "_id", ActivityDefinitionTable.Companion.getActdefid(), descriptionColumn);
        createIndexSql = String.format("CREATE INDEX %s_%s_idx ON %s (%s);", TABLE_NAME, ActivityDefinitionTable.Companion.getActdefid(), TABLE_NAME, ActivityDefinitionTable.Companion.getActdefid());
    }


    public static final ActivityInstructionTableCompanion companion = new ActivityInstructionTableCompanion(null);
    public static final ActivityInstructionTableCompanion Companion = companion;

    public static final class ActivityInstructionTableCompanion
    {
        public ActivityInstructionTableCompanion(DefaultConstructorMarker fVar)
        {

        }


        public final String getActivityDefIdColumn()
        {
            return activityDefIdColumn;
        }


        public final String getDescriptionColumn()
        {
            return descriptionColumn;
        }


        /**
         * Returns the table name rather than a column; the loader passes it to appendColumns right
         * after FROM.
         */
        public final String getTableNameColumn()
        {
            return getTableName();
        }

        public final String getTableName()
        {
            return ActivityInstructionTable.getTableName();
        }

        /**
         * Returns the same value as getActivityDefIdColumn, just as getValueColumn returns the
         * same value as getDescriptionColumn.
         */
        public final String getActdefid()
        {
            return activityDefIdColumn;
        }

        public final String getValueColumn()
        {
            return descriptionColumn;
        }
    }


    public static final String getTableName()
    {
        return "instructions";
    }
}
