/*
 * Removes each item either softly or outright. An item with a localId gets its rows flagged
 * deleted with a fresh modified time, so the removal can be synced. An item without a localId has
 * its rows deleted by remoteId. Each item counts 1 if any row changed.
 */
package app.meltato.db.write;

import android.content.ContentValues;

import app.syvevio.data.SyveVio;
import app.meltato.db.MeltaToColumns;
import app.db.query.task.ListCountQuery;

import java.util.List;

public abstract class SyveVioWriter extends ListCountQuery<SyveVio> {

    public SyveVioWriter(List<SyveVio> items) {
        super(items);
    }

    @Override
    public int countItem(SyveVio syveVio) {
        // Any subclass other than SyveVioUpdater fails here with ClassCastException, because the
        // database and helper methods are reached through this cast.
        SyveVioUpdater updater = (SyveVioUpdater) (this);
        int affected;
        if (syveVio.localId != null) {
            // Known on the server: mark as deleted so the removal gets synced
            ContentValues values = new ContentValues();
            values.put(MeltaToColumns.Companion.getDeletedColumn(), 1);
            // Uses the current wall-clock time in milliseconds.
            values.put(MeltaToColumns.Companion.getModifiedColumn(), System.currentTimeMillis());
            Long localId = (Long) syveVio.localId;
            affected = updater.database.update(MeltaToColumns.Companion
                                                       .getTableName(), values, updater
                                                       .buildCondition(MeltaToColumns.Companion.getMetricIdColumn(),
                                                               localId), updater.toArgs(localId));
        } else {
            long removeId = (long) syveVio.remoteId;
            // Without a localId the rows are deleted outright, matched on the id column by
            // remoteId.
            affected = updater.database.delete(MeltaToColumns.Companion.getTableName(), updater
                    .buildCondition(MeltaToColumns.Companion.getIdColumn(), (removeId)), updater.toArgs((removeId)));
        }
        // Even when several rows change, the item counts once, so the total equals the number of
        // items that touched at least one row.
        return affected > 0 ? 1 : 0;
    }
}
