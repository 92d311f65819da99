/*
 * Plans a stored workout for a selected client end to end and checks both the database rows and
 * the day diary. The test saves the selected client, stores an activity definition and writes a
 * plan with one template activity straight into the app database. It then opens the schedule
 * screen through the navigator and presses plan. The result's DiaryModifiedActivitiesData gives
 * the plan instance id, used to count the planned rows, and the timestamp, used to open that diary
 * day and search it for the activity name. Each step that completes later is waited for by polling
 * with a bounded number of sleeps.
 */
package app.coach.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

import app.activity.diary.delete.ActivityDiaryDayPresenter;
import app.deeplink.ActivityNavigator;
import app.diary.items.DiaryModifiedActivitiesData;
import app.elritec.ElriTec;
import app.elritec.db.SelectedElriTecStore;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.model.user.BodyWeight;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ScheduleWorkoutTest {

    /** A workout planned for the selected client stores its plan instance and activities; the first planned day's diary shows the activity. */
    @Test
    public void plannedWorkoutShowsInTheDayDiary() throws Exception {
        // The selected client gets 7 as its third id, the same user_id the planned rows are
        // counted under further down.
        new SelectedElriTecStore().saveSelected(new ElriTec(1L, 42L, 7L, 3, 180f, 80f, null, "Ann", "Lee", null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, Timestamp.fromSeconds(1)));
        server.standin.StoredDefinitions.pushUp();
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ContentValues plan = new ContentValues();
        plan.put("name", "Morning");
        plan.put("descr", "");
        plan.put("thumbnail", "");
        plan.put("perweek", 1);
        plan.put("repeat", 2);
        // The plan is set to once per week with repeat 2. Its local row id links the template
        // below and is passed to the schedule screen.
        long planId = db.insert("plan", null, plan);
        ContentValues template = new ContentValues();
        template.put("actdefid", 42);
        template.put("plan_definition_local_id", planId);
        // Day 0 with order 1 makes this the one template activity of the plan, pointing at
        // definition 42.
        template.put("dayid", 0);
        template.put("ord", 1);
        template.put("modified", System.currentTimeMillis());
        template.put("set_type", 0);
        template.put("linked_to_next_in_order", 0);
        template.put("deleted", 0);
        db.insert("actinst", null, template);

        Activity clientWorkouts = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = clientWorkouts;
        // Opens the schedule screen for the plan with one body weight for user 7 and the current
        // time. The started intent is then used to build the screen.
        navigator.openScheduleWorkout(new ArrayList<>(Collections.singletonList(new BodyWeight(7, 80f, WeightUnit.KG))), Timestamp.now(), planId);
        ScheduleWorkoutActivity schedule = Robolectric.buildActivity(ScheduleWorkoutActivity.class,
                shadowOf(clientWorkouts).getNextStartedActivityForResult().intent).setup().get();
        // Waits up to 500 × 20 ms for the plan to load, shown by its name appearing, before
        // pressing plan.
        for (int i = 0; i < 500 && !"Morning".contentEquals(((TextView) schedule.findViewById(R.id.workout_name)).getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        schedule.findViewById(R.id.plan_button).performClick();
        // Planning also completes later. The screen finishing marks it done and sets the result
        // intent.
        for (int i = 0; i < 500 && !schedule.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        DiaryModifiedActivitiesData planned = (DiaryModifiedActivitiesData) shadowOf(schedule).getResultIntent()
                .getSerializableExtra("extra_diary_modified_data");
        // Counts dated rows for user 7 in the new plan instance. Two are expected from the single
        // day-0 template with the plan's repeat of 2.
        try (Cursor activities = db.rawQuery("SELECT count(*) FROM actinst WHERE planinst_local_id = ? AND user_id = 7 AND timestamp > 0",
                new String[]{String.valueOf(planned.getBribeRioLocalId())})) {
            activities.moveToFirst();
            assertEquals(2, activities.getInt(0));
        }
        // Opens the diary at the planned timestamp, showing all activities.
        Intent diary = ActivityDiaryDayActivity.Companion.newIntent(schedule, planned.getTimestamp(), ActivityDiaryDayPresenter.DisplayState.ALL, null);
        ActivityDiaryDayActivity day = Robolectric.buildActivity(ActivityDiaryDayActivity.class, diary).setup().get();
        View decor = day.getWindow().getDecorView();
        for (int i = 0; i < 200 && !hasText(decor, "Push up"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // Measures and lays out the window at 720×1280 on each pass, because list rows may
            // only exist after a layout has run.
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
        }
        assertTrue(hasText(decor, "Push up"));
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the given text exactly.
     * For a view that is not a ViewGroup, the loop ends at once and the method returns false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
