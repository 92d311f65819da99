package app.activity.calendar.page.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.diary.overview.presenter.DiaryPresenter;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalenderPageGridLayout;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity;

/** The activity calendar's month page (T1): icons on the days with activities; a tapped day opens the diary there. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarPageFragmentTest {
    private SQLiteDatabase db;
    private long march12;

    @Before
    public void setUp() {
        db = TestAppDatabase.install();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 12, 12, 0, 0);
        march12 = calendar.getTimeInMillis();
        db.execSQL("INSERT INTO actinst (user_id, timestamp, deleted, done, actdefid, modified, set_type, linked_to_next_in_order) VALUES (7, ?, 0, 1, 0, 0, 0, 0), (7, ?, 0, 0, 0, 0, 0, 0), (7, ?, 0, 1, 0, 0, 0, 0), (8, ?, 0, 1, 0, 0, 0, 0)",
                new Object[]{march12, march12 + 2 * 86_400_000L, march12 + 60_000, march12 + 86_400_000L});
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    private DayViewHolder cell(ActivityCalenderPageGridLayout grid, long day) {
        for (DayViewHolder holder : grid.dayItems) {
            if (holder.day.isSameDay(Timestamp.fromMillis(day))) return holder;
        }
        throw new AssertionError();
    }

    @Test
    public void daysWithActivitiesShowIconsAndATappedDayOpensTheDiary() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ActivityCalendarPageFragment page = ActivityCalendarPageFragment.Companion.newInstance(Timestamp.fromMillis(march12));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityCalenderPageGridLayout grid = page.getView().findViewById(ViewIds.grid);
        assertEquals(42, grid.dayItems.size());
        ViewGroup doneDay = cell(grid, march12).itemView.findViewById(ViewIds.icon_container);
        assertEquals(1, doneDay.getChildCount());
        ViewGroup plannedDay = cell(grid, march12 + 2 * 86_400_000L).itemView.findViewById(ViewIds.icon_container);
        assertEquals(1, plannedDay.getChildCount());
        ViewGroup otherUsersDay = cell(grid, march12 + 86_400_000L).itemView.findViewById(ViewIds.icon_container);
        assertEquals(0, otherUsersDay.getChildCount());

        cell(grid, march12).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent diary = shadowOf(host).getNextStartedActivity();
        assertEquals(DiaryActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(true, Timestamp.fromMillis(march12).isSameDay((Timestamp) diary.getSerializableExtra("extra_timestamp")));
    }

    @Test
    public void theDiarysMonthViewPagesTheCalendarFromTodaysMonth() {
        ActivityController<DiaryActivity> controller = Robolectric.buildActivity(DiaryActivity.class,
                DiaryActivity.companion.createIntent(RuntimeEnvironment.getApplication(), true, Timestamp.now(), null));
        controller.get().presenter = new DiaryPresenter();
        DiaryActivity diary = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = diary.findViewById(ViewIds.view_pager);
        ActivityCalendarPageFragment page = (ActivityCalendarPageFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertTrue(page.presenter.pageItem.month.isSameMonth(Timestamp.now()));
        assertEquals(View.GONE, diary.findViewById(ViewIds.list).getVisibility());
    }
}
