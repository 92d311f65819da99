package app.activity.statistics2;

import static org.junit.Assert.assertEquals;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.ui.adapter.ListItem;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStatisticsPresenterTest {

    private final List<Object> shown = new ArrayList<>();

    private static ActivityDiaryDayItem item(long id, int kcal, int seconds, float km, List<SetValue> sets) {
        ExerciseLogEntry entry = new ExerciseLogEntry(1L, null, 0L, null, null, null, new Duration(seconds, TimeUnit.SECONDS),
                false, kcal, null, new DistanceValue(km, DistanceUnit.KM), null, null, null, null, null, 1, null, null,
                sets, SetType.REPS, "x", null, null, null, false, null, false, false);
        return new ActivityDiaryDayItem(id, 10L, "", 1, "a", null, false, null, false, false, false, 0,
                false, false, entry, 0L, 0L);
    }

    private ActivityStatisticsPresenter presenter() {
        ActivityStatisticsPresenter presenter = new ActivityStatisticsPresenter();
        presenter.distanceUnit = DistanceUnit.KM;
        presenter.view = new ActivityStatisticsPresenter.View() {
            public void setCalories(int calories) { shown.add(calories); }
            public void setDistance(DistanceValue d) { shown.add(d.value); }
            public void setTime(int time) { shown.add(time); }
            public void setFilteredOnly(boolean filteredOnly) { shown.add(filteredOnly); }
        };
        return presenter;
    }

    @Test
    public void totalsAllItemsOrOnlyTheCheckedOnes() {
        WeightValue none = new WeightValue(0f, WeightUnit.KG);
        // 10 reps count 4 s each, plus 30 s, plus one second per set: 72 s rounds to 1 minute
        ActivityDiaryDayItem strength = item(1, 100, 0, 2.5f,
                Arrays.asList(new SetValue(10, none, SetType.REPS, 1), new SetValue(30, none, SetType.SECONDS, 1)));
        ActivityDiaryDayItem cardio = item(2, 50, 330, 1f, null);
        List<ListItem> items = Arrays.<ListItem>asList(strength, cardio);

        presenter().onStatisticsLoaded(items);
        assertEquals(Arrays.<Object>asList(150, 7, 3.5f, false), shown);

        shown.clear();
        cardio.isChecked = true;
        presenter().onStatisticsLoaded(items);
        assertEquals(Arrays.<Object>asList(50, 6, 1f, true), shown);
    }
}
