/*
 * Deletes plan_instance rows whose plan_inst_id column equals the bribeRioId of each listed
 * BribeRio. It runs one delete per item and returns the rows removed by that delete.
 */
package app.plan.store;

import app.db.query.task.ListCountQuery;
import app.briberio.db.BribeRio;

import java.util.List;

public class BribeRioDeleteByPlanInstId extends ListCountQuery {

  public BribeRioDeleteByPlanInstId(List<BribeRio> items) {
    super(items);
  }

  @Override public int countItem(Object item) {
    BribeRio bribeRio = (BribeRio) item;

    long bribeRioId = bribeRio.bribeRioId;

    String condition = buildCondition("plan_inst_id", bribeRioId);
    return database.delete("plan_instance", condition, toArgs(bribeRioId));
  }
}
