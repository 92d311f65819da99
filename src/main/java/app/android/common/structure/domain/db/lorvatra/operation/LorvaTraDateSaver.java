package app.android.common.structure.domain.db.lorvatra.operation;

import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;
import app.lorvatra.db.LorvaTraTable;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;

/**
 * Stores a food plan as the plan starting at the given date (in seconds): a plan stored for that
 * start date is replaced. Counts the plans written.
 */
public class LorvaTraDateSaver extends CountTask {

    public final LorvaTra lorvaTra;
    public final Long start;

    public LorvaTraDateSaver(LorvaTra lorvaTra, Long start) {
        this.lorvaTra = lorvaTra;
        this.start = start;
    }

    @Override
    public int countRows() {
        database.delete(LorvaTraTable.getTableName(), buildCondition(LorvaTraTable.getStartDate(), start), toArgs(start));
        long rowId = database.insertWithOnConflict(LorvaTraTable.getTableName(), null,
                new LorvaTraMapper().toContentValues(lorvaTra), SQLiteDatabase.CONFLICT_REPLACE);
        return rowId > 0 ? 1 : 0;
    }
}
