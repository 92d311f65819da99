package velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.Calendar;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import schedule.overview.view.day.ScheduleDayFragment;
import server.standin.RestServer;
import server.standin.TestApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A class tapped in the club's schedule opens its detail for the member's club. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ScheduleClassTapTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void aTappedClassOpensItsDetailForTheMembersClub() throws Exception {
        server = TestApi.standIn();
        BaseApplication.preferences.prefs.edit().putString("profile.authtype", "authtype.basicauth").putLong("profile.primary_club", 3).commit();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 12);
        TestApi.call(server, "PUT", "/api/v0/club/3/schedules/5", "{\"id\":5,\"name\":\"Gym\"}");
        TestApi.call(server, "PUT", String.format("/api/v0/club/3/event/%tY/%<tm/%<td/e1", today),
                "{\"event_id\":\"e1\",\"schedule_id\":5,\"service_name\":\"Yoga\",\"activity_id\":9,\"event_start\":" + today.getTimeInMillis() / 1000 + "}");

        Activity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openSchedule("5", Timestamp.now());
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView classes = null;
        for (int i = 0; i < 500 && (classes == null || classes.getAdapter() == null || classes.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment page : schedule.scheduleFragment.getChildFragmentManager().getFragments()) {
                if (page instanceof ScheduleDayFragment && page.isResumed() && page.getView() != null) {
                    classes = page.getView().findViewById(ViewIds.list);
                }
            }
        }
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 1000);
        classes.getChildAt(0).performClick();

        Intent detail = shadowOf(schedule).getNextStartedActivity();
        assertEquals(3L, detail.getLongExtra("extra_club_id", 0L));
        assertEquals("e1", detail.getStringExtra("extra_event_id"));
    }
}
