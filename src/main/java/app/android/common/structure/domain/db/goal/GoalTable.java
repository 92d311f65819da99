package app.android.common.structure.domain.db.goal;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

/**
 * The goal table ("goal"): the training goals a plan or client can be given (id, name, technical
 * value, whether it can be chosen).
 */
public class GoalTable implements DatabaseTable {
    public static final String TABLE_NAME = "goal";

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder builder = SqlUtils.createTable(db, TABLE_NAME);
        builder.withId();
        builder.addTypedColumn("goal_id", SqlUtils.ColumnType.INTEGER, SqlUtils.ColumnConstraint.UNIQUE);
        builder.addColumn("name", SqlUtils.ColumnType.TEXT);
        builder.addColumn("technical_value", SqlUtils.ColumnType.TEXT);
        builder.addColumn("enabled", SqlUtils.ColumnType.INTEGER);
        builder.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
