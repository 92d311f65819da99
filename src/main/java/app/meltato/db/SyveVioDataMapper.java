package app.meltato.db;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.meltato.db.write.SyveVioIdDeleter;
import app.meltato.db.write.SyveVioSyncer;
import app.syvevio.data.SyveVio;

import h2.i;

import java.util.List;

/**
 * The user's stored body-metric measurements, as the user clean job empties them.
 */
public class SyveVioDataMapper {

    /**
     * Deletes every stored measurement; emits the number of rows deleted.
     */
    public i<Integer> clean() {
        return new DeleteAll().execute();
    }

    static final class DeleteAll extends CountTask {
        @Override
        public int countRows() {
            return database.delete(MeltaToColumns.Companion.getTableName(), null, null);
        }
    }

    /**
     * After the server has answered for a measurement: one deleted here is removed; another gets a
     * server id (0 when the answer named none), so it no longer counts as unsynced. Emits the rows changed.
     */
    public i<Integer> markSent(final SyveVio syveVio) {
        if (!syveVio.deleted) {
            return markSentWithRemoteId(syveVio, syveVio.localId != null ? syveVio.localId : 0L);
        }
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete(MeltaToColumns.Companion.getTableName(),
                        MeltaToColumns.Companion.getIdColumn() + " = ?", new String[]{String.valueOf(syveVio.remoteId)});
            }
        }.execute();
    }

    /** Stores the id the server gave a measurement (its row is keyed by the measurement's remoteId). */
    public i<Integer> markSentWithRemoteId(final SyveVio syveVio, final Long serverId) {
        return new CountTask() {
            @Override
            public int countRows() {
                ContentValues values = new ContentValues();
                values.put(MeltaToColumns.Companion.getMetricIdColumn(), serverId);
                return database.update(MeltaToColumns.Companion.getTableName(), values,
                        MeltaToColumns.Companion.getIdColumn() + " = ?", new String[]{String.valueOf(syveVio.remoteId)});
            }
        }.execute();
    }

    /** Removes the downloaded measurements the server marks deleted; emits the rows removed. */
    public i<Integer> deleteAll(List<SyveVio> meltaTo) {
        return new SyveVioIdDeleter(meltaTo).execute();
    }

    /** Stores the downloaded measurements, each replacing that day's one of its type; emits the rows added. */
    public i<Integer> saveAll(List<SyveVio> meltaTo) {
        return new SyveVioSyncer(meltaTo).execute();
    }
}
