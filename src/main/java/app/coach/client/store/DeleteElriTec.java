/*
 * Removes coach clients from the coach_client table one list item at a time, matching each row by
 * _id.
 */
package app.coach.client.store;

import app.elritec.ElriTec;
import app.db.query.task.ListCountQuery;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteElriTec extends ListCountQuery<ElriTec> {
  public DeleteElriTec(List<ElriTec> coachClients) {
    super(coachClients);
    if (coachClients == null) {
      Intrinsics.checkNotNullParameter(null, "coachClients");
      throw null;
    }
  }

  @Override public int countItem(ElriTec elriTec) {
    if (elriTec == null) {
      Intrinsics.checkNotNullParameter(null, "elriTec");
      throw null;
    }
    // The row is chosen by _id equal to the client's id; the result is the number of rows removed,
    // which is 0 when no row has that id.
    return database.delete("coach_client", buildCondition("_id", elriTec.id), toArgs(elriTec.id));
  }
}
