package app.meltato.db;

import app.db.query.task.CountTask;

import h2.i;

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
}
