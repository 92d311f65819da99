package habit.domain;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import activity.storage.ActivityInsertOperation;
import app.activitydefinition.ActivityDefinitionMapper;
import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.habits.sync.HabitMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import habit.domain.db.HabitTable;
import habits.domain.progress.Habit;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class HabitWeekActivityTest {

    /** A strength exercise done today reaches a one-exercise strength habit's day: the habits overview shows the completed dialog. */
    @Test
    public void doneExerciseCompletesTheHabitsDay() throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 42;
        json.activityName = "Push up";
        json.type = 1;
        json.difficulty = 1;
        json.reps = Arrays.asList(10);
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        int userId = BaseApplication.preferences.getUserId();
        ContentValues activity = new ContentValues();
        activity.put("actdefid", 42);
        activity.put("user_id", userId);
        activity.put("timestamp", System.currentTimeMillis());
        activity.put("modified", System.currentTimeMillis());
        activity.put("set_type", 0);
        activity.put("linked_to_next_in_order", 0);
        activity.put("done", 1);
        activity.put("deleted", 0);
        ViewUtils.getInstance().getDatabase().insert("actinst", null, activity);
        Timestamp longAgo = Timestamp.fromMillis(1000L);
        Habit habit = new Habit(null, null, userId, "strength", false, 1f, Habit.HabitPreferredDay.Companion.getALL(),
                longAgo, longAgo, longAgo, longAgo, true);
        ViewUtils.getInstance().getDatabase().insert(HabitTable.TABLE_NAME, null, new HabitMapper().toContentValues(habit));

        FragmentActivity screen = Robolectric.buildActivity(HabitsOverviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HabitsOverviewActivity.class)).setup().get();
        for (int i = 0; i < 100 && screen.getSupportFragmentManager().findFragmentByTag("habit_completed") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("habit_completed"));
    }
}
