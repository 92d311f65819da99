package velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.fitness.units.Timestamp;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.resources.ids.ViewIds;
import app.schedule.overview.view.DatePickerListener;
import app.theme.color.Colored;
import app.ui.datepicker.DatePickerDialog;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;

import network.callback.y;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import schedule.overview.view.day.ScheduleDayFragment;
import schedule.overview.view.day.ScheduleDayFragmentTest;
import server.standin.RestServer;
import server.standin.TestApi;

import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;

/** The schedule overview (E): the spinner lists the club's schedules; a chosen schedule fills the day pages, a picked date moves to its page. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    @Test
    public void aChosenScheduleAndAPickedDateDriveTheDayPages() throws Exception {
        server = TestApi.start();
        Context context = RuntimeEnvironment.getApplication();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        AndroidSchedulers.reset();
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 3).commit();
        new PagingLoader().load(TestApi.store("club/3/schedules/5", "{\"id\":5,\"name\":\"Gym\"}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("club/3/schedules/6", "{\"id\":6,\"name\":\"Pool\"}")).toBlocking().value();

        FragmentActivity activity = Robolectric.buildActivity(ScheduleDayFragmentTest.Host.class).setup().get();
        Timestamp today = Timestamp.now();
        ScheduleFragment fragment = ScheduleFragment.Companion.getInstance(5, today);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Spinner spinner = fragment.requireView().findViewById(ViewIds.schedules_spinner);
        // The schedules are answered on the HTTP client's thread.
        for (int i = 0; i < 200 && spinner.getOnItemSelectedListener() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, spinner.getAdapter().getCount());

        // The spinner's first callback sets its initial item; the next one is the user's choice.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        CalendarViewPager pager = fragment.requireView().findViewById(ViewIds.view_pager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        ScheduleDayFragment page = (ScheduleDayFragment) pages.instantiateItem(pager, pager.getCurrentItem());
        assertEquals(6, page.requireArguments().getLong("schedule_id"));

        DatePickerDialog picker = new DatePickerDialog(activity);
        picker.date.setTimeInMillis(today.getMillis() + 3 * 86400000L);
        new DatePickerListener(fragment).onOk(picker);
        assertEquals(ScheduleFragment.DAYS_EACH_SIDE + 3, pager.getCurrentItem());
    }
}
