package notificationcenter.presenter;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.structure.domain.db.reminder.ReminderTable;
import app.android.fitness.structure.domain.db.notification.NotificationDataMapper;
import app.android.fitness.structure.domain.db.notification.NotificationRepository;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.notification.db.NotificationItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterPresenterTest {

    private SQLiteDatabase db;
    private final CountDownLatch shown = new CountDownLatch(1);
    private final List<NotificationItem> listed = new ArrayList<>();
    private boolean empty;
    private boolean progress;
    private NotificationCenterPresenter presenter;

    @Before
    public void setUp() {
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        presenter = new NotificationCenterPresenter();
        presenter.notificationRepository = new NotificationRepository();
        presenter.notificationDataMapper = new NotificationDataMapper();
        presenter.view = new NotificationCenterPresenter.View() {
            public void hideSyncProgress() { progress = false; }
            public void showSyncProgress() { progress = true; }
            public void showEmptyState(boolean isEmpty) { empty = isEmpty; shown.countDown(); }
            public void showNotifications(List<? extends NotificationItem> items) { listed.addAll(items); }
        };
    }

    @After
    public void tearDown() {
    }

    private static NotificationItem item(String guid, long millis, boolean deleted) {
        return new NotificationItem(guid, "text " + guid, null, "/fitness/workout/" + guid, false, false, deleted, false,
                Timestamp.fromMillis(millis));
    }

    @Test
    public void listsTheNotDeletedNotificationsNewestFirstAndMarksAllViewed() throws Exception {
        new NotificationDataMapper().mapActive(Arrays.asList(item("a", 1_000L, false), item("b", 3_000L, false),
                item("c", 2_000L, true))).toBlocking().value();

        presenter.reloadNotifications();
        for (int i = 0; i < 500 && shown.getCount() > 0; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(0, shown.getCount());
        assertFalse(empty);
        assertEquals(2, listed.size());
        assertEquals("b", listed.get(0).pushGuid);
        assertEquals("a", listed.get(1).pushGuid);

        presenter.markAllNotificationsAsViewed();
        long deadline = System.currentTimeMillis() + 10_000L;
        while (DatabaseUtils.queryNumEntries(db, "notification", "viewed = 0") > 0
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "notification", "viewed = 0"));
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "notification", "dirty = 1"));
    }

    @Test
    public void aSyncEndingInErrorHidesTheProgressAndAllowsANewSync() {
        presenter.loadingNotificationsSync = true;
        progress = true;
        new SyncEndedAction(presenter).call(null);
        assertFalse(progress);
        assertFalse(presenter.loadingNotificationsSync);
    }
}
