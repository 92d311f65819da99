/*
 * Writes metricId into the metric id column of the rows whose local id column equals the SyveVio's
 * remoteId. It returns the update's row count.
 */
package syvevio.db;

import android.content.ContentValues;

import app.db.query.task.CountTask;
import app.android.common.structure.domain.db.syvevio.SqlClauses;
import app.syvevio.data.SyveVio;

public class SyveVioIdUpdate extends CountTask
{
    public final SyveVio syveVio;
    public final long metricId;

    public SyveVioIdUpdate(SyveVio syveVio, long metricId)
    {
        this.syveVio = syveVio;
        this.metricId = metricId;
    }

    @Override
    public int countRows()
    {
        // A metricId of zero or less, such as 0 or -1, skips the database and reports 0 rows.
        if (metricId <= 0)
        {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put(SqlClauses.MeltaToColumns.getMetricIdColumn(), metricId);

        // The value compared with the local id column is the object's remoteId field.
        long localId = syveVio.remoteId;

        return database.update(SqlClauses.MeltaToColumns.getTableName(), values,
            buildCondition(SqlClauses.MeltaToColumns.getLocalIdColumn(), localId), toArgs(localId));
    }
}
