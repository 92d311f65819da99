/*
 * Tests DiaryActivityItemRepository against a TestAppDatabase filled in setUp: plan 70 'Legs', its
 * instance 500 and five actinst rows around day 20. setUp also sends io() work to the immediate
 * scheduler and stores user id 7, so queries finish synchronously for that user. tearDown undoes
 * the hook and the database.
 */
package app.diary.items;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.profile.store.UserDetails;
import app.resources.ResourceRetrieverImpl;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The diary overview: one row per day and plan instance, synced step entries summed per source, not counted as activities. */
@RunWith(RobolectricTestRunner.class)
public class DiaryActivityItemRepositoryTest {
    /**
     * Milliseconds per day; timestamps are in milliseconds since the epoch.
     */
    private static final long DAY = 86_400_000L;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = TestAppDatabase.install();
        db.execSQL("INSERT INTO plan (_id, planid, name, thumbnail, day_names) VALUES (1, 70, 'Legs', 'legs.jpg', '[\"Mon\",\"Thu\"]')");
        db.execSQL("INSERT INTO plan_instance (_id, plan_inst_id, local_plan_definition_id, remote_plan_definition_id, start_date, end_date, deleted, dirty) VALUES (1, 500, NULL, 70, 0, 0, 0, 0)");
        // One hour into day 20.
        long day1 = 20 * DAY + 3_600_000L;
        // The rows are: user 7's activity 12 in instance 500; a single activity 13 a minute later;
        // a google_fit entry of 4000 steps two minutes later; a deleted activity a day later; and
        // user 8's activity. Only the first three are live rows of user 7.
        db.execSQL("INSERT INTO actinst (user_id, timestamp, deleted, actdefid, planinstid, planinst_local_id, external_origin, steps, dayid, modified, set_type, linked_to_next_in_order) VALUES"
                + " (7, ?, 0, 12, 500, NULL, NULL, NULL, 2, 0, 0, 0), (7, ?, 0, 13, NULL, NULL, NULL, NULL, 0, 0, 0, 0),"
                + " (7, ?, 0, 517, NULL, NULL, 'google_fit', 4000, 0, 0, 0, 0), (7, ?, 1, 13, NULL, NULL, NULL, NULL, 0, 0, 0, 0), (8, ?, 0, 13, NULL, NULL, NULL, NULL, 0, 0, 0, 0)",
                new Object[]{day1, day1 + 60_000, day1 + 120_000, day1 + DAY, day1});
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // commit() writes synchronously, so the user id is in place before the repository reads
        // it.
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    @Test
    public void groupsTheDaysActivitiesByPlanInstance() {
        DiaryActivityItemRepository repository = new DiaryActivityItemRepository();
        repository.mapper = new DiaryDayInfoMapper();
        repository.userDetails = new UserDetails();
        repository.userDetails.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());

        // Asks for the range from day 20 to day 22.
        List<DiaryDayInfo> days = repository.getDiaryDayInfoList(Timestamp.fromMillis(20 * DAY), Timestamp.fromMillis(22 * DAY))
                .toBlocking().value();

        // Day 20 yields two rows: one without a plan instance (activity 13 plus the steps) and one
        // for instance 500. The deleted row and user 8's row add nothing.
        assertEquals(2, days.size());
        DiaryDayInfo single = days.get(0);
        assertEquals(1, single.amountOfSingleActivities);
        assertEquals(0, single.amountOfActivitiesInPlan);
        // The steps entry is summed into googleFitSteps and not counted as an activity, which
        // leaves one single activity.
        assertEquals(4000, single.googleFitSteps);
        DiaryDayInfo plan = days.get(1);
        assertEquals(1, plan.amountOfActivitiesInPlan);
        assertEquals("Legs", plan.planName);
        // The plan row carries plan_inst_id 500, and its day names are parsed from the plan's JSON
        // list.
        assertEquals(500L, plan.bribeRioRemoteId);
        assertEquals(Arrays.asList("Mon", "Thu"), plan.dayNames);
    }

    @Test
    public void diaryEndsAtTheUsersLastLiveActivity() {
        DiaryActivityItemRepository repository = new DiaryActivityItemRepository();
        repository.mapper = new DiaryDayInfoMapper();
        repository.userDetails = new UserDetails();
        repository.userDetails.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());

        List<Timestamp> range = repository.getDiaryStartAndEndDate().toBlocking().value();

        // The deleted activity a day later is not the diary's end.
        assertEquals(20 * DAY + 3_600_000L + 120_000, range.get(1).getMillis());
    }
}
