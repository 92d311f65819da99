package app.statistics.events;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.player.ActivityPlaylistItem;
import app.activitydefinition.ActivityDefinition;
import app.workout.setunit.SetType;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking an activity on the statistics screen shows that activity's name. */
@RunWith(RobolectricTestRunner.class)
public class PairSubscriberTest {

    @Test
    public void showsTheNameOfThePickedActivity() {
        ExerciseLogEntry entry = new ExerciseLogEntry(1L, null, 0L, null, null, null, null, false, 0, null, null,
                null, null, null, null, null, 1, null, null, new ArrayList<>(), SetType.REPS, "x", null, null, null, false, null, false, false);
        ActivityDefinition squat = new ActivityDefinition(1L, "Squat", null, true, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 0f, null, false, false, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        List<String> shown = new ArrayList<>();
        StatisticsPresenter presenter = new StatisticsPresenter();
        presenter.view = shown::add;

        new PairSubscriber<>(presenter).call(new Pair<>(0, new ActivityPlaylistItem(new ExerciseWrapper(entry, squat))));

        assertEquals(List.of("Squat"), shown);
    }
}
