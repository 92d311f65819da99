/*
 * Checks the path that a delete request builds for a stored activity. An entry is mapped from
 * server JSON, its client id is set, and the request's path is compared.
 */
package app.activity.request;

import static org.junit.Assert.assertEquals;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

/** A synced activity is deleted on the server under its client id, for the user's club. */
@RunWith(RobolectricTestRunner.class)
public class ActivityByIdRequestTest {

    @Test
    public void pathNamesClientIdAndClub() {
        // The club id is read from the preferences, and it becomes `act_as_club=12` in the path.
        BaseApplication.AppPreferences.prefs.edit().putLong("profile.primary_club", 12L).apply();
        // The mapper needs its speed, distance and weight units set before `fromJson` can convert
        // values.
        ActivityInstanceMapper mapper = new ActivityInstanceMapper();
        mapper.speedUnit = SpeedUnit.values()[0];
        mapper.distanceUnit = DistanceUnit.values()[0];
        mapper.weightUnit = WeightUnit.KG;
        ActivityJsonModel json = new ActivityJsonModel();
        json.actInstId = 77;
        json.kcal = 120;
        json.timestampEdit = 1000;
        json.timeBased = false;
        json.reps = Arrays.asList(10, 8);
        json.weights = Arrays.asList(20f);
        json.restSets = Arrays.asList(60);
        json.strengthDuration = 90;
        ExerciseLogEntry entry = mapper.fromJson(json);
        // The path uses this client id, not the server's id 77.
        entry.remoteId = "c-1";

        assertEquals("activity/c-1?act_as_club=12", new ActivityByIdRequest(entry).getPath());
    }
}
