/*
 * Inserts each food plan of the given list into the food plan table, turning each plan into
 * content values with one shared mapper. Each plan counts 1 if its row was written and 0
 * otherwise.
 */
package app.android.common.structure.domain.db.lorvatra.operation;

import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.ListCountQuery;
import app.lorvatra.db.LorvaTraTable;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;

import java.util.List;

/**
 * Writes food plans, replacing a stored plan with the same key; counts the plans written.
 */
public class LorvaTraWriter extends ListCountQuery<LorvaTra> {

    public final LorvaTraMapper mapper = new LorvaTraMapper();

    public LorvaTraWriter(List<LorvaTra> items) {
        super(items);
    }

    @Override
    public int countItem(LorvaTra lorvaTra) {
        // CONFLICT_REPLACE removes a stored row that clashes on a unique key and inserts the new
        // one, so a plan already stored is overwritten rather than rejected.
        long rowId = database.insertWithOnConflict(LorvaTraTable.getTableName(), null,
                mapper.toContentValues(lorvaTra), SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 on failure, so only a positive row id counts as a
        // written plan.
        return rowId > 0 ? 1 : 0;
    }
}
