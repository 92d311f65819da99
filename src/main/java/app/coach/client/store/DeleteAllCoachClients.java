/*
 * Deletes every row of the coach_client table and returns how many were removed.
 */
package app.coach.client.store;

import app.db.query.task.CountTask;

public class DeleteAllCoachClients extends CountTask {
  @Override public int countRows() {
    return database.delete("coach_client", null, null);
  }
}
