package app.coach.client.store;

import app.elritec.ElriTec;
import app.db.query.task.ListCountQuery;
import java.util.List;
import k1.w.c.Intrinsics;

public final class DeleteElriTec extends ListCountQuery<ElriTec> {
  public DeleteElriTec(List<ElriTec> coachClients) {
    super(coachClients);
    if (coachClients == null) {
      Intrinsics.a("coachClients");
      throw null;
    }
  }

  /**
   * Deletes exactly the row whose _id matches the client's id, so the result is 0 or 1 per item.
   */
  @Override public int countItem(ElriTec elriTec) {
    if (elriTec == null) {
      Intrinsics.a("elriTec");
      throw null;
    }
    return database.delete("coach_client", buildCondition("_id", elriTec.id), toArgs(elriTec.id));
  }
}
