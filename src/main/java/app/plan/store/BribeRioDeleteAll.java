/*
 * Deletes every row of the plan_instance table, returning how many rows were removed.
 */
package app.plan.store;

import app.db.query.task.CountTask;

public class BribeRioDeleteAll extends CountTask {

  @Override public int countRows() {
    return database.delete("plan_instance", null, null);
  }
}
