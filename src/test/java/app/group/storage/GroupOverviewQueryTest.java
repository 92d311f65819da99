/*
 * Fills a test database with groups and checks GroupOverviewItemRepository.findJoined. The
 * repository keeps joined groups without a pending invitation, ordered by member count from most
 * to fewest. The database is installed before each test and removed after it.
 */
package app.group.storage;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import app.db.query.TestAppDatabase;
import app.group.cache.item.GroupItem;
import app.group.cache.item.GroupItemCursorMapper;
import app.group.cache.item.GroupOverviewItemRepository;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group overview lists the joined groups without open invitations, biggest first. */
@RunWith(RobolectricTestRunner.class)
public class GroupOverviewQueryTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = TestAppDatabase.install();
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /**
     * The Group constructor takes member count, joined and pending as its 8th to 10th values,
     * always in club 7 with three true flags before them.
     */
    private void store(int id, String name, int members, boolean joined, boolean pending) {
        Group group = new Group(id, name, "", "en", true, true, true, members, joined, pending, 7, "", "");
        db.insert("fitgroup", null, new GroupMapper().toContentValues(group));
    }

    @Test
    public void joinedGroupsByMembers() {
        store(1, "Run club", 10, true, false);
        store(2, "Yoga", 40, true, false);
        // Swim has the most members but is not joined, so it is excluded. Bike is joined but
        // pending, so it is left out as well.
        store(3, "Swim", 90, false, false);
        store(4, "Bike", 70, true, true);
        GroupOverviewItemRepository repository = new GroupOverviewItemRepository();
        // The mapper is assigned directly to the repository before querying.
        repository.mapper = new GroupItemCursorMapper();

        // findJoined returns an Rx Observable. toBlocking().single() waits for its one emission,
        // the whole list, and fails if it emits more or none.
        List<GroupItem> items = repository.findJoined().toBlocking().single();

        assertEquals(2, items.size());
        // Worked order: Yoga (40 members) comes before Run club (10), so the list is sorted by
        // descending member count.
        assertEquals("Yoga", items.get(0).name);
        assertEquals("Run club", items.get(1).name);
    }
}
