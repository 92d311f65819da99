/*
 * Builds one database row in memory, with reps and weights packed as 4-byte binary arrays, and
 * reads it as a history bar. Each value index gives a different statistic: total reps, volume,
 * total seconds, heaviest weight, longest set and the estimated one-rep max.
 */
package app.activity.statistics;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One stored strength activity as a bar of the activity's history graph. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsItem3Test {

    /**
     * Packs ints as 4 big-endian bytes each, the default ByteBuffer order, in the layout the reps
     * column is read from.
     */
    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        buffer.asIntBuffer().put(values);
        return buffer.array();
    }

    /**
     * Packs floats the same way, for the weights column.
     */
    private static byte[] floats(float... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        buffer.asFloatBuffer().put(values);
        return buffer.array();
    }

    @Test
    public void repSetsGiveTotalsMaximaAndTheEstimatedOneRepMax() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"timestamp", "reps", "seconds_in_sets", "set_type", "weights"});
        // Set type 0 is a rep set: two sets of 10 and 8 reps at 60 kg and 62.5 kg, with no
        // seconds.
        cursor.addRow(new Object[]{0L, ints(10, 8), "", 0, floats(60f, 62.5f)});
        cursor.moveToFirst();

        StatisticsItem3 item = new StatisticsItem3(cursor);

        assertEquals(18, item.getValue(0));                 // total reps
        assertEquals(1100, item.getValue(1));               // 10 x 60 + 8 x 62.5
        assertEquals("62.5", item.getValueLabel(4));        // heaviest weight
        assertEquals(80, item.getValue(6));                 // 60 x (1 + 10 / 30)
        // Index 7 has no label for this row.
        assertEquals("", item.getValueLabel(7));
    }

    @Test
    public void timedSetsWithoutWeightsCountSeconds() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"timestamp", "reps", "seconds_in_sets", "set_type", "weights"});
        // Set type 1 is timed. Its seconds are stored as comma-separated text, with empty reps and
        // weights.
        cursor.addRow(new Object[]{0L, ints(), "30,45", 1, new byte[0]});
        cursor.moveToFirst();

        StatisticsItem3 item = new StatisticsItem3(cursor);

        // The total seconds are 30 + 45 = 75.
        assertEquals(75, item.getValue(2));
        // The longest set is 45 s.
        assertEquals(45, item.getValue(5));
        // Without weights, the volume is 0.
        assertEquals(0, item.getValue(1));
    }
}
