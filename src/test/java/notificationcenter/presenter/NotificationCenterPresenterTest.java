/*
 * Seeds three notifications into the app's SQLite database, opens the notification center activity
 * and polls until its adapter has rows and no stored row is still unviewed. It then checks the
 * listed order, that the empty-state view is hidden and the viewed and dirty counts in the
 * notification table.
 */
package notificationcenter.presenter;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.android.fitness.structure.domain.db.notification.NotificationDataMapper;
import app.fitness.units.Timestamp;
import app.notification.db.NotificationItem;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The notification center screen lists the not-deleted notifications newest first and marks them all viewed. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterPresenterTest {

    /**
     * Builds a notification whose guid also names its text and workout path; only the guid, the
     * deleted flag and the time differ between items.
     */
    private static NotificationItem item(String guid, long millis, boolean deleted) {
        return new NotificationItem(guid, "text " + guid, null, "/fitness/workout/" + guid, false, false, deleted, false,
                Timestamp.fromMillis(millis));
    }

    @Test
    public void listsTheNotDeletedNotificationsNewestFirstAndMarksAllViewed() throws Exception {
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        // a is at 1000 ms and b at 3000 ms; c at 2000 ms is deleted. The expected list is
        // therefore b then a, and c is left out even though it is newer than a.
        new NotificationDataMapper().mapActive(Arrays.asList(item("a", 1_000L, false), item("b", 3_000L, false),
                item("c", 2_000L, true))).toBlocking().value();
        Application app = RuntimeEnvironment.getApplication();

        NotificationCenterActivity screen = Robolectric.buildActivity(NotificationCenterActivity.class,
                NotificationCenterActivity.companion.createIntent(app)).setup().get();
        // Loading and marking viewed end asynchronously, so this polls at most 500 times of 20 ms
        // (about 10 s), idling the main looper each time. It stops once the adapter is non-empty
        // and no row has viewed = 0.
        for (int i = 0; i < 500 && (screen.adapter.getItemCount() == 0
                || DatabaseUtils.queryNumEntries(db, "notification", "viewed = 0") > 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("b", screen.adapter.notifications.get(0).pushGuid);
        assertEquals("a", screen.adapter.notifications.get(1).pushGuid);
        // The no_content view stays hidden because the list has rows.
        assertEquals(View.GONE, screen.findViewById(R.id.no_content).getVisibility());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "notification", "viewed = 0"));
        // All three rows are expected dirty, the deleted one too, so marking them viewed touches
        // every stored row, not only the listed ones.
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "notification", "dirty = 1"));
    }
}
