/*
 * Stores plan instances through BribeRioRepository in the app database and reads them back with
 * BribeRioQueries to see which ones wait for sync. Insertion skips invalid instances and writes
 * the generated ids back into the objects. Marking one deleted makes it show up among the deleted
 * dirty instances.
 */
package app.plan.instance.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import app.briberio.db.BribeRio;
import app.briberio.db.BribeRioMapper;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BribeRioRepositoryTest {

    /**
     * install() sets up the app database that the repository and queries work on, and tearDown
     * uninstalls it after each test.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /**
     * Builds an instance with no local id, plan definition 3, a start of 1 s and an end of 2 s. In
     * this test a userId of 0 is what makes an instance invalid.
     */
    private static BribeRio instance(Long remoteId, int userId) {
        return new BribeRio(null, remoteId, null, 3L, Timestamp.fromMillis(1_000L), Timestamp.fromMillis(2_000L),
                userId, false, true);
    }

    @Test
    public void validInstancesAreStoredAndADeletedOneAwaitsSync() {
        BribeRioRepository repository = new BribeRioRepository();
        BribeRioQueries queries = new BribeRioQueries();
        queries.mapper = new BribeRioMapper();

        // The instance without a user is invalid and left out.
        BribeRio synced = instance(11L, 5);
        BribeRio local = instance(null, 5);
        // Three instances go in and 2 comes back, because the one with userId 0 is skipped.
        assertEquals(Integer.valueOf(2), repository.insertInstances(Arrays.asList(synced, local, instance(12L, 0)))
                .toBlocking().value());
        // The repository writes the new row id into the object it was given.
        assertTrue(synced.id > 0);

        // Only the instance without a remote id is reported dirty, though both valid instances
        // were built the same way.
        List<BribeRio> dirty = queries.findDirtyInstances().toBlocking().value();
        assertEquals(1, dirty.size());
        assertEquals(local.id, dirty.get(0).id);

        // One row changes, and the deleted instance is then found as deleted and dirty but not as
        // updated.
        assertEquals(Integer.valueOf(1), repository.markInstanceDeleted(synced.id).toBlocking().value());
        assertEquals(synced.id, queries.findDeletedDirtyInstances().toBlocking().value().get(0).id);
        assertTrue(queries.findUpdatedInstances().toBlocking().value().isEmpty());
    }
}
