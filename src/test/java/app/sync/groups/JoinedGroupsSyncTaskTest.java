/*
 * Checks that the joined-groups sync replaces the locally stored joined groups with the downloaded
 * ones and announces a GROUPS sync on SyncEventBus. Group 1 is first written as joined through
 * GroupSource, the repository is stubbed to return only group 2, and the download action and task
 * are wired by hand before sync() runs.
 */
package app.sync.groups;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.TestAppDatabase;
import app.group.repository.GroupRepository;
import app.group.source.GroupSource;
import app.group.storage.Group;
import app.sync.SyncEventBus;
import app.sync.SyncType;

import h2.i;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class JoinedGroupsSyncTaskTest {
    /**
     * Installed when each test instance is created; tearDown uninstalls it so the next test starts
     * from a fresh database.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /**
     * Only the id, the name built from it and the joined flag vary; the other constructor values
     * are fixed filler.
     */
    private static Group group(int id, boolean joined) {
        return new Group(id, "group " + id, "", "en", true, true, true, 3, joined, false, null, null, null);
    }

    @Test
    public void theDownloadedJoinedGroupsReplaceTheStoredOnesAndTheGroupsSyncIsAnnounced() {
        GroupSource source = new GroupSource();
        source.mapGroups(Collections.singletonList(group(1, true))).toBlocking().value();

        JoinedGroupsDownloadAction download = new JoinedGroupsDownloadAction();
        download.groupSource = source;
        download.groupRepository = new GroupRepository() {
            @Override
            public i<List<Group>> getJoinedGroups() {
                return new h2.s.e.l<>(Collections.singletonList(group(2, true)));
            }
        };
        JoinedGroupsSyncTask task = new JoinedGroupsSyncTask();
        task.syncTask = new SyncEventBus();
        task.downloadAction = download;
        List<Object> announced = new ArrayList<>();
        // Subscribed before sync() so an announcement made during the sync lands in the list, and
        // unsubscribed right after.
        Subscription subscription = SyncEventBus.syncFinishedSubject.subscribe(announced::add);

        task.sync().toBlocking().value();
        subscription.unsubscribe();

        // Exactly one joined row remains, it is group 2, and group 1 is kept with joined = 0
        // rather than deleted.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "fitgroup", "joined = 1"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "fitgroup", "group_id = 2 AND joined = 1"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "fitgroup", "group_id = 1 AND joined = 0"));
        assertEquals(Collections.singletonList(SyncType.GROUPS), announced);
    }
}
