/*
 * Signs in, writes activity rows into actinst around the first of the current month, then opens
 * the diary and waits for the month page's grid to load. Cells are looked up by day through the
 * grid's holders. A cell's icon count is the child count of its icon container. The tap is checked
 * through the next started intent that Robolectric records.
 */
package app.activity.calendar.page.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import app.sync.SignIn;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalenderPageGridLayout;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity;

/** The diary's month view: the calendar from today's month, icons on the user's days with activities; a tapped day opens the diary there. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarPageFragmentTest {

    /**
     * Returns the holder whose day matches the given millis. A day missing from the grid fails the
     * test instead of returning null.
     */
    private static DayViewHolder cell(ActivityCalenderPageGridLayout grid, long day) {
        for (DayViewHolder holder : grid.dayItems) {
            if (holder.day.isSameDay(Timestamp.fromMillis(day))) return holder;
        }
        throw new AssertionError();
    }

    private static int icons(ActivityCalenderPageGridLayout grid, long day) {
        return ((ViewGroup) cell(grid, day).itemView.findViewById(ViewIds.icon_container)).getChildCount();
    }

    @Test
    public void daysWithActivitiesShowIconsAndATappedDayOpensTheDiary() throws Exception {
        SignIn.register(TestApi.standIn());
        SignIn.login(); // the after-login sync is over: the rows stored below stay
        int user = BaseApplication.preferences.getUserId();
        // Noon on the first of this month, so adding whole days of 86,400,000 ms lands on the
        // intended calendar day even across an hour's clock shift, and every row falls on the
        // current month's page.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        long first = calendar.getTimeInMillis();
        SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        // There are four rows: one done on the 1st, one planned (done 0) on the 3rd, a second done
        // row on the 1st a minute later, and another user's done row on the 2nd. The 1st is
        // expected to show one icon for its two rows.
        db.execSQL("INSERT INTO actinst (user_id, timestamp, deleted, done, actdefid, modified, set_type, linked_to_next_in_order) VALUES (?, ?, 0, 1, 0, 0, 0, 0), (?, ?, 0, 0, 0, 0, 0, 0), (?, ?, 0, 1, 0, 0, 0, 0), (?, ?, 0, 1, 0, 0, 0, 0)",
                new Object[]{user, first, user, first + 2 * 86_400_000L, user, first + 60_000, user + 1, first + 86_400_000L});

        // The asserts right after build confirm that this intent opens with the pager visible and
        // the list hidden.
        DiaryActivity diary = Robolectric.buildActivity(DiaryActivity.class,
                DiaryActivity.companion.createIntent(RuntimeEnvironment.getApplication(), true, Timestamp.now(), null)).setup().get();
        ViewPager pager = diary.findViewById(ViewIds.view_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, diary.findViewById(ViewIds.list).getVisibility());
        // instantiateItem gives the fragment for the current position, which exposes its
        // presenter.
        ActivityCalendarPageFragment page = (ActivityCalendarPageFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertTrue(page.presenter.pageItem.month.isSameMonth(Timestamp.now()));
        ActivityCalenderPageGridLayout grid = null;
        // Waits up to 200 rounds of 50 ms, since the view, its day holders and the icons on the
        // 1st appear only after the looper has been idled.
        for (int i = 0; i < 200 && (grid == null || grid.dayItems.isEmpty() || icons(grid, first) == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            grid = page.getView() == null ? null : page.getView().findViewById(ViewIds.grid);
        }

        // 42 cells make six weeks of seven days, so the grid also holds days of the neighbouring
        // months.
        assertEquals(42, grid.dayItems.size());
        assertEquals(1, icons(grid, first)); // done
        assertEquals(1, icons(grid, first + 2 * 86_400_000L)); // planned
        assertEquals(0, icons(grid, first + 86_400_000L)); // another user's

        // Robolectric records the started intent instead of launching it, so
        // getNextStartedActivity can read its extras.
        cell(grid, first).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(diary).getNextStartedActivity();
        assertEquals(DiaryActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(Timestamp.fromMillis(first).isSameDay((Timestamp) opened.getSerializableExtra("extra_timestamp")));
    }
}
