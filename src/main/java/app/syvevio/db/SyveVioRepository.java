package app.syvevio.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.meltato.db.MeltaToColumns;
import app.meltato.db.write.SyveVioUpdater;
import app.progress.detail.model.graph.TimeFrame;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import h2.i;

// Written for this build: the stored body metric values as the progress screens read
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
            List<SyveVio> meltaTo = query(type, null, "ASC", "1");
            subscriber.onSuccess(meltaTo.isEmpty() ? null : meltaTo.get(0));
        });
    }

    /** The newest value of a type that is not deleted, or null. */
    public i<SyveVio> findLatestByType(String type) {
        return new i<>(subscriber -> {
            List<SyveVio> meltaTo = query(type, null, "DESC", "1");
            subscriber.onSuccess(meltaTo.isEmpty() ? null : meltaTo.get(0));
        });
    }

    /** The values of a type that are not deleted, from the time frame's start on, oldest first. */
    public i<List<SyveVio>> findByTypeInTimeFrame(String type, TimeFrame timeFrame) {
        return new i<>(subscriber -> subscriber.onSuccess(
                query(type, timeFrame.startTimestamp.getMillis(), "ASC", null)));
    }

    private List<SyveVio> query(String type, Long fromMillis, String order, String limit) {
        MeltaToColumns.Companion columns = MeltaToColumns.Companion;
        String selection = columns.getTypeColumn() + " = ? AND " + columns.getDeletedColumn() + " = 0";
        String[] args = {type};
        if (fromMillis != null) {
            selection += " AND " + columns.getTimestampColumn() + " >= ?";
            args = new String[]{type, String.valueOf(fromMillis)};
        }
        List<SyveVio> meltaTo = new ArrayList<>();
        Cursor cursor = database.query(columns.getTableName(), null, selection, args, null, null,
                columns.getTimestampColumn() + " " + order, limit);
        try {
            while (cursor.moveToNext()) {
                meltaTo.add(mapper.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return meltaTo;
    }

    /** Marks synced values deleted (so the removal is sent) and removes the others. */
    public i<Integer> delete(List<SyveVio> meltaTo) {
        return new SyveVioUpdater(meltaTo).toObservable();
    }
}
