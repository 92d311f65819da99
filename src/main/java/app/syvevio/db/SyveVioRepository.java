package app.syvevio.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.meltato.db.MeltaToColumns;
import app.meltato.db.write.SyveVioUpdater;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import h2.i;

// Written for the screen cycle (cyc8): the stored body metric values as the progress screens read
// and delete them.
public class SyveVioRepository {

    public SQLiteDatabase database;
    public SyveVioMapper mapper;

    public SyveVioRepository() {
        this.database = ViewUtils.getInstance().getWritableDatabase();
    }

    /** The oldest value of a type that is not deleted (where its "all" time frame starts), or null. */
    public i<SyveVio> findByType(String type) {
        return new i<>(subscriber -> {
            MeltaToColumns.Companion columns = MeltaToColumns.Companion;
            Cursor cursor = database.query(columns.getTableName(), null,
                    columns.getTypeColumn() + " = ? AND " + columns.getDeletedColumn() + " = 0",
                    new String[]{type}, null, null, columns.getTimestampColumn() + " ASC", "1");
            try {
                subscriber.onSuccess(cursor.moveToFirst() ? mapper.fromCursor(cursor) : null);
            } finally {
                cursor.close();
            }
        });
    }

    /** Marks synced values deleted (so the removal is sent) and removes the others. */
    public i<Integer> delete(List<SyveVio> meltaTo) {
        return new SyveVioUpdater(meltaTo).toObservable();
    }
}
