/*
 * Stores one notification through NotificationDataMapper, hosts NotificationCenterFragment in a
 * plain AppCompatActivity and waits on the main looper until its adapter holds the row. It then
 * lays out the list so the row's view exists, checks the text shown, taps the row and polls the
 * notification table until its clicked column reads 1. The database is installed when the test
 * instance is built and uninstalled after the test; the test also uninstalls it partway through
 * and keeps its own handle for the final query.
 */
package app.notification.center.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.android.fitness.structure.domain.db.notification.NotificationDataMapper;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.notification.db.NotificationItem;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The notification center tab lists the stored notifications; tapping a row marks it clicked. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterFragmentTest {

    /**
     * Installed when the test instance is built, before the test method runs; the handle is kept
     * for the clicked query at the end.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    @Test
    public void theTabListsAStoredNotification() throws Exception {
        // Blocking on value() makes sure the notification is stored before the screen starts
        // loading.
        new NotificationDataMapper().mapActive(Collections.singletonList(new NotificationItem("g1", "You have a new follower",
                null, "/fitness/profile/1", false, false, false, false, Timestamp.fromMillis(1_000L)))).toBlocking().value();
        // The screen's results come on the main looper (idled below), where its views may be touched.
        TestAppDatabase.uninstall();
        Context context = RuntimeEnvironment.getApplication();
        app.server.ServerUrls urls = new app.server.ServerUrls();
        urls.resources = new app.resources.ResourceRetrieverImpl(context);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity is created, and setting it later would come too late.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        NotificationCenterFragment fragment = new NotificationCenterFragment();

        // commitNow adds the fragment at once, so its views and adapter exist when the loop below
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "notifications").commitNow();
        // Up to 500 rounds of 20 ms, about 10 seconds, idling the main looper each time so the
        // loaded items can reach the adapter.
        for (int i = 0; i < 500 && fragment.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("g1", fragment.adapter.notifications.get(0).pushGuid);
        androidx.recyclerview.widget.RecyclerView list = fragment.rootView.findViewById(velrato.android.virtuagym.pro.ryu.R.id.list);
        // Measuring and laying out at 480 by 800 makes the RecyclerView bind its first row, so
        // getChildAt(0) returns a view.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("You have a new follower", ((android.widget.TextView) list.getChildAt(0)
                .findViewById(velrato.android.virtuagym.pro.ryu.R.id.notification_text)).getText().toString());

        // The clicked flag is written asynchronously, so the query below is retried until the
        // value changes.
        list.getChildAt(0).performClick();
        try (android.database.Cursor c = db.rawQuery("SELECT clicked FROM notification WHERE push_notification_guid = ?", new String[]{"g1"})) {
            // The loop continues while the row exists, still reads 0 and requery() succeeds;
            // requery runs the query again so each round sees the current value.
            for (int i = 0; i < 500 && c.moveToFirst() && c.getInt(0) == 0 && c.requery(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, c.getInt(0));
        }
    }
}
