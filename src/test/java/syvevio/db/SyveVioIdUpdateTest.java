/*
 * Checks that the id update writes the server's metric id into the metricid column of the metric's
 * stored row. It inserts one row into the metrics table, builds a metric that carries that row id,
 * and runs the update twice. With id 99 the update reports one changed row. With id 0 it reports
 * none, and the column keeps 99.
 */
package syvevio.db;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.structure.domain.db.syvevio.SqlClauses;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.syvevio.data.SyveVio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A body metric sent to the server gets the server's metric id on its stored row. */
@RunWith(RobolectricTestRunner.class)
public class SyveVioIdUpdateTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = ViewUtils.getAppComponent().getSqliteDatabase();
    }

    @After
    public void tearDown() {
    }

    @Test
    public void storesTheServerIdOnTheRow() {
        ContentValues row = new ContentValues();
        row.put("type", "weight");
        row.put("value", 80f);
        long rowId = db.insert("meltato", null, row);
        Timestamp at = Timestamp.fromMillis(1000L);
        // The row id from the insert is passed as the metric's first argument; the table holds
        // only this row, so the query below reads it back.
        SyveVio metric = new SyveVio(rowId, null, 5, "weight", 80f, at, "kg", at, false, true);

        // execute gives a single-value stream, and toBlocking().value() waits for the count of
        // changed rows.
        int updated = (Integer) new SyveVioIdUpdate(metric, 99L).execute().toBlocking().value();
        int skipped = (Integer) new SyveVioIdUpdate(metric, 0L).execute().toBlocking().value();

        Cursor cursor = db.rawQuery("select metricid from meltato", null);
        cursor.moveToFirst();
        assertEquals(1, updated);
        assertEquals(0, skipped);
        assertEquals(99L, cursor.getLong(0));
        cursor.close();
    }
}
