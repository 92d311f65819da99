/*
 * Deletes plan_instance rows once for each BribeRio in the list, matching on that item's id field
 * and returning the row count of each delete.
 */
package app.plan.store;

import app.db.query.task.ListCountQuery;
import app.briberio.db.BribeRio;

import java.util.List;

public class BribeRioDeleteById extends ListCountQuery {

  public BribeRioDeleteById(List<BribeRio> items) {
    super(items);
  }

  @Override public int countItem(Object item) {
    BribeRio bribeRio = (BribeRio) item;

    long id = bribeRio.id;

    String condition = buildCondition("", id);
    return database.delete("plan_instance", condition, toArgs(id));
  }
}
