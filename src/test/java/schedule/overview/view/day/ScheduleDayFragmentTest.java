package schedule.overview.view.day;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.paging.PagingLoader;
import app.schedule.event.ScheduleEvent;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import server.standin.RestServer;
import server.standin.TestApi;

/** A schedule day page lists the club's classes of that day of the selected schedule, as the server has them. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDayFragmentTest {
    private RestServer server;

    /**
     * Gives the page's click listener an empty body, so the fragment can be hosted without a real
     * screen.
     */
    public static class Host extends FragmentActivity implements ScheduleDayFragment.OnEventItemClickedListener {
        @Override
        public void onEventItemClicked(ScheduleEvent scheduleEvent) {
        }
    }

    @After
    public void tearDown() {
        reset(server);
    }

    /** The stand-in started, Rx's io and main thread work run at once, club 3 the member's primary club. */
    public static RestServer clubStandIn() throws Exception {
        RestServer server = TestApi.start();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Resetting first is needed because the plugin accepts only one schedulers hook, and
        // registering a second one throws.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // AndroidSchedulers keeps the main-thread scheduler it got; resetting makes it take the
        // new hook.
        AndroidSchedulers.reset();
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 3).commit();
        return server;
    }

    /** Stops the stand-in and puts Rx's schedulers back. */
    public static void reset(RestServer server) {
        server.stop();
        // Hooks are reset in the same order they were set, so the next test starts from the
        // default schedulers.
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    @Test
    public void dayPageListsTheStoredClassesOfItsDay() throws Exception {
        server = clubStandIn();
        Calendar day = Calendar.getInstance();
        // Noon of the day that the stored event's path names, so time-zone edges cannot move it to
        // another day.
        day.set(2026, Calendar.MARCH, 5, 12, 0, 0);
        // Stored under club 3, the primary club set above, with schedule_id 5.
        new PagingLoader().load(TestApi.store("club/3/event/2026/03/05/e1",
                "{\"event_id\":\"e1\",\"schedule_id\":5,\"service_name\":\"Yoga\",\"activity_id\":9,\"event_start\":1772708400}")).toBlocking().value();

        FragmentActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        // 5 is the schedule id, matching the stored event's schedule_id.
        ScheduleDayFragment page = ScheduleDayFragment.Companion.newInstance(Timestamp.fromMillis(day.getTimeInMillis()), 5, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The request is answered on the HTTP client's thread.
        for (int i = 0; i < 200 && page.adapter.getItemCount() == 0; i++) {
            // The looper is not idled here: with the immediate main-thread scheduler the adapter
            // is filled on the thread that delivers the answer. The loop waits up to 200 times 50
            // ms, about 10 s.
            Thread.sleep(50);
        }
        assertEquals(1, page.adapter.getItemCount());
    }
}
