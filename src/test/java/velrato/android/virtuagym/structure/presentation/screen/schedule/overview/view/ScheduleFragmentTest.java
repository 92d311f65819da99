package velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fitness.units.Timestamp;
import app.paging.PagingLoader;
import app.resources.ids.ViewIds;
import app.schedule.overview.view.DatePickerListener;
import app.ui.datepicker.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schedule.overview.view.day.ScheduleDayFragment;
import schedule.overview.view.day.ScheduleDayFragmentTest;
import server.standin.RestServer;
import server.standin.TestApi;

import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;

/** The schedule overview (E): the spinner lists the club's schedules; a chosen schedule fills the day pages, a picked date moves to its page. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    /**
     * Created by the day-page test's club setup and handed back to its reset, so both tests share
     * the same setup and teardown.
     */
    private RestServer server;

    @After
    public void tearDown() {
        ScheduleDayFragmentTest.reset(server);
    }

    @Test
    public void aChosenScheduleAndAPickedDateDriveTheDayPages() throws Exception {
        server = ScheduleDayFragmentTest.clubStandIn();
        // Schedules 5 ("Gym") and 6 ("Pool") fill the spinner's two entries in that order.
        new PagingLoader().load(TestApi.store("club/3/schedules/5", "{\"id\":5,\"name\":\"Gym\"}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("club/3/schedules/6", "{\"id\":6,\"name\":\"Pool\"}")).toBlocking().value();

        FragmentActivity activity = Robolectric.buildActivity(ScheduleDayFragmentTest.Host.class).setup().get();
        Timestamp today = Timestamp.now();
        // The fragment starts on schedule 5 at today's date.
        ScheduleFragment fragment = ScheduleFragment.Companion.getInstance(5, today);
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Spinner spinner = fragment.requireView().findViewById(ViewIds.schedules_spinner);
        // The schedules are answered on the HTTP client's thread.
        for (int i = 0; i < 200 && spinner.getOnItemSelectedListener() == null; i++) {
            // Only sleeps, with no looper idling, for up to 200 × 50 ms, about 10 s; the loop
            // waits for work on the HTTP client's thread to set the listener.
            Thread.sleep(50);
        }
        assertEquals(2, spinner.getAdapter().getCount());

        // The spinner's first callback sets its initial item; the next one is the user's choice.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        // Position 1 is "Pool", so the current day page should switch to schedule 6.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        CalendarViewPager pager = fragment.requireView().findViewById(ViewIds.view_pager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        // instantiateItem returns the fragment already held for the current position, so its
        // arguments show which schedule the page received.
        ScheduleDayFragment page = (ScheduleDayFragment) pages.instantiateItem(pager, pager.getCurrentItem());
        assertEquals(6, page.requireArguments().getLong("schedule_id"));

        DatePickerDialog picker = new DatePickerDialog(activity);
        picker.date.setTimeInMillis(today.getMillis() + 3 * 86400000L);
        new DatePickerListener(fragment).onOk(picker);
        // Today sits at index DAYS_EACH_SIDE, so a date three days ahead lands three pages
        // further; with DAYS_EACH_SIDE at 30 that would be page 33.
        assertEquals(ScheduleFragment.DAYS_EACH_SIDE + 3, pager.getCurrentItem());
    }
}
