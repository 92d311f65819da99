/*
 * Feeds DaysOfBribeRioMapper a MatrixCursor of timestamp and plan-instance rows and checks the map
 * it builds and that it closes the cursor.
 */
package app.diary.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaysOfBribeRioMapperTest {

    @Test
    @SuppressWarnings("unchecked")
    public void planDaysAreGroupedPerPlanInstanceWithoutDuplicates() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"timestamp", "local_plan_instance_id"});
        // Instance 2 at 300, instance 1 at 100, instance 2 at 300 again, instance 2 at 200. The
        // duplicate 300 collapses, and both keys and timestamps keep first-seen order: 2 before 1,
        // 300 before 200.
        cursor.addRow(new Object[]{300L, 2L});
        cursor.addRow(new Object[]{100L, 1L});
        cursor.addRow(new Object[]{300L, 2L});
        cursor.addRow(new Object[]{200L, 2L});

        Map<Long, Set<Long>> days = (Map<Long, Set<Long>>) new DaysOfBribeRioMapper<>(System.currentTimeMillis()).call(cursor);

        assertEquals(Arrays.asList(2L, 1L), Arrays.asList(days.keySet().toArray()));
        assertEquals(Arrays.asList(300L, 200L), Arrays.asList(days.get(2L).toArray()));
        // The mapper closes the cursor it consumes.
        assertTrue(cursor.isClosed());
    }
}
