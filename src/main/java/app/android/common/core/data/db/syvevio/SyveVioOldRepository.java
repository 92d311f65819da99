package app.android.common.core.data.db.syvevio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.SqlQueryBuilder;
import app.meltato.db.MeltaToColumns;
import app.profile.store.UserProfile;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;

import h2.i;

import java.util.ArrayList;
import java.util.List;

// Written for this build: the stored body metric measurements the body metric senders
// read (the workout component ApplicationComponentImpl builds it): those the server has no id for
// yet, and those deleted here.
public class SyveVioOldRepository {
    public SQLiteDatabase database;
    public SyveVioMapper syveVioMapper;
    public UserProfile userProfile;

    /** Sort direction for the timestamp ordering of measurement queries (the progress card's). */
    public enum SortOrder { ASC, DESC }

    /** Measurements not deleted that have no server id yet. */
    public i<List<SyveVio>> fetchUnsynced() {
        return new i<>(subscriber -> subscriber.onSuccess(query(
                MeltaToColumns.Companion.getMetricIdColumn() + " IS NULL AND "
                        + MeltaToColumns.Companion.getDeletedColumn() + " = 0")));
    }

    /** Measurements deleted here, whose removal is still to be sent. */
    public i<List<SyveVio>> fetchDeleted() {
        return new i<>(subscriber -> subscriber.onSuccess(query(
                MeltaToColumns.Companion.getDeletedColumn() + " = 1")));
    }

    private List<SyveVio> query(String selection) {
        List<SyveVio> meltaTo = new ArrayList<>();
        Cursor cursor = database.query(MeltaToColumns.Companion.getTableName(), null, selection, null,
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                meltaTo.add(syveVioMapper.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return meltaTo;
    }

    /** Runs a measurement query built without its select list (from " FROM meltato ..."), all columns. */
    public i<Cursor> select(SqlQueryBuilder.Query query) {
        return new i<>(subscriber -> subscriber.onSuccess(database.rawQuery("SELECT *" + query.sql, query.args)));
    }
}
