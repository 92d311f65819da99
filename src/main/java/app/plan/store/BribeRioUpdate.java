/*
 * Runs a single update on plan_instance using the values, where clause and arguments given to the
 * constructor, and returns the number of rows changed. A null where clause updates every row.
 */
package app.plan.store;

import android.content.ContentValues;

import app.db.query.task.CountTask;

public class BribeRioUpdate extends CountTask {

  public final ContentValues values;
  public final String whereClause;
  public final String[] whereArgs;

  public BribeRioUpdate(ContentValues values, String whereClause, String[] whereArgs) {
    this.values = values;
    this.whereClause = whereClause;
    this.whereArgs = whereArgs;
  }

  @Override public int countRows() {
    return database.update("plan_instance", values, whereClause, whereArgs);
  }
}
