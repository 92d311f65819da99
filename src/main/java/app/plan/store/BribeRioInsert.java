/*
 * Writes each listed BribeRio into plan_instance, mapping it to ContentValues with a
 * BribeRioMapper. A row that conflicts on a constraint replaces the existing one, and the new row
 * id is written back onto the object.
 */
package app.plan.store;

import android.content.ContentValues;

import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import app.briberio.db.BribeRio;
import app.briberio.db.BribeRioMapper;

import java.util.List;

import static android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;
import static app.data.Logger.logDebug;
import static app.data.Logger.logError;

public class BribeRioInsert extends ListCountQuery {

  public BribeRioInsert(List<BribeRio> items) {
    super(items);

    ElraLorComponent component = (ElraLorComponent) app.util.CommonUtils.buildComponent(ElraLorComponent.builder());
    bribeRioMapper = new BribeRioMapper();
  }

  public BribeRioMapper bribeRioMapper;

  @Override public int countItem(Object item) {
    BribeRio bribeRio = (BribeRio) item;

    // An item that fails isValid is logged and counts as 0, and nothing is written to the table
    // for it.
    if (!bribeRio.isValid()) {
      logDebug(bribeRio.bribeRioId + "");
      logDebug(bribeRio.remoteElraLorId + "");
      logError("Invalid Plan Instance");
      return 0;
    }

    ContentValues values = bribeRioMapper.toContentValues(bribeRio);
    long newRowId = database.insertWithOnConflict("plan_instance", null, values,
        CONFLICT_REPLACE);

    // insertWithOnConflict returns -1 on failure, so only a positive row id is stored on the item
    // and counted as one inserted row.
    if (newRowId > 0) bribeRio.setId(newRowId);

    return newRowId > 0 ? 1 : 0;
  }
}
