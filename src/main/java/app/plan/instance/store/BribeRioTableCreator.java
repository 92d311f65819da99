/*
 * Creates the plan_instance table through SqlUtils.TableBuilder. It has a local id and a unique
 * plan_inst_id holding the remote id. It also has local and remote plan definition ids and a
 * user_id. start_date, end_date and the deleted and dirty flags are non-null. upgrade does nothing
 * for any old version, so an existing table keeps the schema it was created with.
 */
package app.plan.instance.store;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

public class BribeRioTableCreator implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder tableBuilder = SqlUtils.createTable(db, "plan_instance");
        tableBuilder.withId();
        SqlUtils.ColumnType remoteIdType = SqlUtils.ColumnType.INTEGER;
        SqlUtils.ColumnConstraint[] remoteIdConstraints = {SqlUtils.ColumnConstraint.UNIQUE};
        // The UNIQUE constraint means no two rows can hold the same remote id, which
        // setRemoteInstanceId writes here.
        tableBuilder.columnConstraints.put("plan_inst_id", remoteIdConstraints);
        tableBuilder.addColumn("plan_inst_id", remoteIdType);
        tableBuilder.indexed();

        tableBuilder.addColumn("local_plan_definition_id", SqlUtils.ColumnType.INTEGER);
        tableBuilder.addColumn("remote_plan_definition_id", SqlUtils.ColumnType.INTEGER);
        tableBuilder.addColumn("user_id", SqlUtils.ColumnType.INTEGER);
        tableBuilder.indexed();

        // Constraints are registered before the column is added.
        tableBuilder.columnConstraints.put("start_date", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        tableBuilder.addColumn("start_date", SqlUtils.ColumnType.INTEGER);
        tableBuilder.columnConstraints.put("end_date", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        tableBuilder.addColumn("end_date", SqlUtils.ColumnType.INTEGER);
        // No default is given for the NOT NULL columns in this code, so inserts must supply
        // deleted and dirty as well as both dates.
        tableBuilder.columnConstraints.put("deleted", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        tableBuilder.addColumn("deleted", SqlUtils.ColumnType.INTEGER);
        tableBuilder.columnConstraints.put("dirty", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        tableBuilder.addColumn("dirty", SqlUtils.ColumnType.INTEGER);
        tableBuilder.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int oldVersion) {

    }
}
