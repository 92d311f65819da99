/*
 * Saves, clears or date-saves LorvaTra records. Each call builds one operation object from
 * LorvaTraWriter, LorvaTraClearer or LorvaTraDateSaver and returns the result of its execute call.
 */
package app.lorvatra.db;

import app.db.query.QueryHelper;
import app.android.common.structure.domain.db.lorvatra.operation.LorvaTraClearer;
import app.android.common.structure.domain.db.lorvatra.operation.LorvaTraDateSaver;
import app.android.common.structure.domain.db.lorvatra.operation.LorvaTraWriter;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import h2.i;

import java.util.List;

public class LorvaTraStore extends QueryHelper {

  public i<Integer> saveAll(final List<LorvaTra> list) {
    return new LorvaTraWriter(list).execute();
  }

  public i<Integer> clearAll() {
    return new LorvaTraClearer().execute();
  }

  public i<Integer> saveForDate(final LorvaTra lorvaTra, final Long start) {
    return new LorvaTraDateSaver(lorvaTra, start).execute();
  }
}
