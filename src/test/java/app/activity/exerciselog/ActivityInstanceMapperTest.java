/*
 * Maps a strength activity's server JSON to an ExerciseLogEntry and checks its sets, energy and
 * end time.
 */
package app.activity.exerciselog;

import static org.junit.Assert.assertEquals;

import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.workout.setunit.SetType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

@RunWith(RobolectricTestRunner.class)
public class ActivityInstanceMapperTest {

    @Test
    public void repsJsonBecomesSetsWithWeightsAndRests() {
        ActivityInstanceMapper mapper = new ActivityInstanceMapper();
        // Speed and distance units only need a value; the assertions touch weights in KG and none
        // of the cardio fields.
        mapper.speedUnit = SpeedUnit.values()[0];
        mapper.distanceUnit = DistanceUnit.values()[0];
        mapper.weightUnit = WeightUnit.KG;
        ActivityJsonModel json = new ActivityJsonModel();
        json.actInstId = 77;
        json.actId = 5;
        json.kcal = 120;
        json.timestampEdit = 1000;
        json.timeBased = false;
        // Two reps but one weight and one rest, so the second set exercises the fallbacks.
        json.reps = Arrays.asList(10, 8);
        json.weights = Arrays.asList(20f);
        json.restSets = Arrays.asList(60);
        json.strengthDuration = 90;

        ExerciseLogEntry entry = mapper.fromJson(json);

        assertEquals(SetType.REPS, entry.unit);
        assertEquals(2, entry.setEntries.size());
        assertEquals(8, entry.setEntries.get(1).value);
        // Missing weights fall back to 0 and missing rests to 30.
        assertEquals(0f, entry.setEntries.get(1).weight.getValue(), 0f);
        assertEquals(30, entry.setEntries.get(1).count);
        // count carries the set's rest: the first set keeps the given 60.
        assertEquals(60, entry.setEntries.get(0).count);
        assertEquals(120, entry.energy.value);
        // timestampEdit is read as seconds: 1000 becomes 1,000,000 ms.
        assertEquals(1_000_000L, entry.endDate.getMillis());
        // toIntList joins the values with commas and no spaces.
        assertEquals("10,8", ActivityInstanceMapper.toIntList(json.reps));
    }
}
