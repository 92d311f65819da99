/*
 * Checks the diary list built from activity rows written straight into the database after sign-in.
 * setUp stores one plan, one instance of it and three activities on a single day. open() starts
 * the diary at a given day and polls until loading has stopped and the list ends with its footer;
 * each test then reads the adapter's items or the laid-out rows. The expected order is the day
 * title, the card for activities outside a plan, the plan card and the footer, with further days
 * and a month divider added when more days are stored.
 */
package app.diary.overview.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.diary.items.DiaryDayItem;
import app.diary.items.DiaryDayWorkoutsItem;
import app.diary.items.DiaryItemTypes;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import app.sync.SignIn;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.standin.TestApi;

import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity;

/** The diary overview: the stored days from the requested day on, a card per plan instance and one for the other activities. */
@RunWith(RobolectricTestRunner.class)
public class DiaryPresenterTest {
    private SQLiteDatabase db;
    private long activityDay;

    @Before
    public void setUp() throws Exception {
        SignIn.register(TestApi.standIn());
        SignIn.login(); // the after-login sync is over: the rows stored below stay
        // The activity rows below are stored under the user id the preferences hold once login has
        // run.
        int user = BaseApplication.preferences.getUserId();
        db = Virtuagym.database.getWritableDatabase();
        db.execSQL("INSERT INTO plan (_id, planid, name, thumbnail, day_names) VALUES (1, 70, 'Legs', '', '[\"Mon\",\"Thu\"]')");
        // The instance points at plan 70 through remote_plan_definition_id, and its plan_inst_id
        // 500 is what the first activity row below refers to.
        db.execSQL("INSERT INTO plan_instance (_id, plan_inst_id, local_plan_definition_id, remote_plan_definition_id, start_date, end_date, deleted, dirty) VALUES (1, 500, NULL, 70, 0, 0, 0, 0)");
        Calendar calendar = Calendar.getInstance();
        // Noon leaves room for the minute offsets below and for a daylight-saving hour when whole
        // days are added or subtracted, so each derived time stays on its intended day.
        calendar.set(2024, Calendar.MARCH, 12, 12, 0, 0);
        activityDay = calendar.getTimeInMillis();
        // One activity belongs to plan instance 500 on its dayid 1; the other two have no plan and
        // come one and two minutes later. The day should therefore show one plan card and one card
        // counting two activities.
        db.execSQL("INSERT INTO actinst (user_id, timestamp, deleted, actdefid, planinstid, dayid, modified, set_type, linked_to_next_in_order) VALUES"
                + " (?, ?, 0, 12, 500, 1, 0, 0, 0), (?, ?, 0, 13, NULL, 0, 0, 0, 0), (?, ?, 0, 14, NULL, 0, 0, 0, 0)",
                new Object[]{user, activityDay, user, activityDay + 60_000, user, activityDay + 120_000});
    }

    private DiaryActivity open(long day) throws Exception {
        ActivityController<DiaryActivity> controller = Robolectric.buildActivity(DiaryActivity.class,
                DiaryActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false, Timestamp.fromMillis(day), null));
        DiaryActivity activity = controller.setup().get();
        // the days load in the background: wait until the list ends with its footer
        for (int i = 0; i < 200 && (activity.presenter.isLoading || activity.adapter.items.isEmpty()
                || activity.adapter.items.get(activity.adapter.items.size() - 1).getViewType() != DiaryItemTypes.FOOTER); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void storedActivitiesShowAsTheirDaysCardsAndAPlanCardOpensThePlanDay() throws Exception {
        DiaryActivity activity = open(activityDay);

        List<ListItem> items = activity.adapter.items;
        // Four items: the day's title, the card for the two plan-free activities, the plan card
        // and the footer.
        assertEquals(4, items.size());
        assertTrue(((DiaryDayItem) items.get(0)).date().isSameDay(Timestamp.fromMillis(activityDay)));
        DiaryDayWorkoutsItem single = (DiaryDayWorkoutsItem) items.get(1);
        assertEquals(2, single.activityCount);
        DiaryDayWorkoutsItem plan = (DiaryDayWorkoutsItem) items.get(2);
        assertEquals("Legs", plan.title);
        // The stored dayid 1 is expected as day 2 here, and below as "Day 2/2" with the second of
        // the plan's two day names.
        assertEquals(2, plan.day);
        assertEquals(DiaryItemTypes.FOOTER, items.get(3).getViewType());

        RecyclerView list = activity.findViewById(ViewIds.list);
        // A RecyclerView has no child views until it is measured and laid out; 4000 px is tall
        // enough for all four rows, so child 2 below is the plan card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View planCard = list.getChildAt(2);
        assertEquals("Day 2/2 | Thu", ((TextView) planCard.findViewById(ViewIds.subtitle)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the cards' double-tap guard
        planCard.findViewById(ViewIds.card).performClick();
        assertEquals(ActivityDiaryDayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyRequestedDayIsShownAboveTheNextStoredDay() throws Exception {
        // Three whole days before the stored day, a day with no activities.
        DiaryActivity activity = open(activityDay - 3 * 86_400_000L);

        List<ListItem> items = activity.adapter.items;
        assertEquals(DiaryItemTypes.DAY_TITLE, items.get(0).getViewType());
        assertEquals(DiaryItemTypes.NO_ACTIVITIES, items.get(1).getViewType());
        assertTrue(((DiaryDayItem) items.get(2)).date().isSameDay(Timestamp.fromMillis(activityDay)));
        assertEquals("March 2024", activity.getTitle().toString());
    }

    @Test
    public void aShortListLoadsTheNextWeeksUntilTheLastStoredDay() throws Exception {
        // Twenty days after the stored day falls in the following month, so a month divider must
        // come between the two days.
        long april1 = activityDay + 20 * 86_400_000L;
        db.execSQL("INSERT INTO actinst (user_id, timestamp, deleted, actdefid, dayid, modified, set_type, linked_to_next_in_order) VALUES (?, ?, 0, 15, 0, 0, 0, 0)", new Object[]{BaseApplication.preferences.getUserId(), april1});

        DiaryActivity activity = open(activityDay);

        List<ListItem> items = activity.adapter.items;
        // Index 3 held the footer when only the first day was loaded; here the divider takes that
        // place and the footer moves to index 6.
        assertEquals(DiaryItemTypes.MONTH_DIVIDER, items.get(3).getViewType());
        assertTrue(((DiaryDayItem) items.get(4)).date().isSameDay(Timestamp.fromMillis(april1)));
        assertEquals(1, ((DiaryDayWorkoutsItem) items.get(5)).activityCount);
        assertEquals(DiaryItemTypes.FOOTER, items.get(6).getViewType());
        // Loading has stopped once the last stored day is in the list.
        assertTrue(!activity.presenter.isLoading);
    }
}
