/*
 * Builds the JSON body sent when an activity is saved. The constructor writes each argument under
 * its key and turns the set list into three index-aligned arrays. Optional values go through the
 * inherited putPositive* and putNonEmptyString helpers or through null checks here. The object
 * itself is the request body that ActivityBodyRequest and ActivityUnitsRequest return from
 * getBody.
 */
package app.activity.payload;

import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.units.Duration;
import app.workout.model.DataUtils;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import json.JsonPayload;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityPayload extends JsonPayload {

    /**
     * Kept outside the JSON so ActivityUnitsRequest can place the instance id in its URL path; it
     * may be null.
     */
    public final Long actInstanceId;

    public ActivityPayload(
            long actId,
            Long actInstanceId,
            int userId,
            long planId,
            long bribeRioId,
            Integer planDayIndex,
            int order,
            Timestamp timestamp,
            Timestamp timestampEdit,
            boolean done,
            int kcal,
            Duration duration,
            DistanceValue distance,
            SpeedValue speed,
            SetType setType,
            List<SetValue> sets,
            long steps,
            int restAfter,
            String srcActivityId,
            ExerciseLogEntry.HealthSource externalOrigin,
            String clientId,
            boolean supersetWithNextExercise,
            String note,
            String personalNote
    ) {
        this.actInstanceId = actInstanceId;

        try {
            put("act_id", actId);
            putPositiveLong("act_inst_id", actInstanceId);
            putPositiveInt("user_id", userId);
            putPositiveLong("plan_id", planId);
            putPositiveLong("plan_inst_id", bribeRioId);
            // A null plan day leaves the key out, but zero is still written, unlike the
            // positive-only fields.
            if (planDayIndex != null) {
                put("plan_day_index", planDayIndex);
            }
            putPositiveInt("order", order);
            // Sent as 1 or 0, while time_based and superset_with_next_act below go out as JSON
            // booleans.
            put("done", done ? 1 : 0);
            putPositiveDuration("timestamp", timestamp);
            putPositiveDuration("timestamp_edit", timestampEdit);
            putPositiveInt("kcal", kcal);
            putPositiveInt("duration", duration.totalSeconds());
            putPositiveFloat("distance", distance.value);
            putPositiveFloat("speed", speed.value);
            put("time_based", setType == SetType.SECONDS);

            // The three arrays share indexes: two sets with values 10 and 8 give [10, 8], with
            // their weights and counts at positions 0 and 1 of the other arrays.
            JSONArray reps = new JSONArray();
            JSONArray weights = new JSONArray();
            JSONArray sets2 = new JSONArray();
            for (int i = 0; i < sets.size(); i++) {
                SetValue setValue = sets.get(i);
                reps.put(setValue.value);
                weights.put(setValue.weight.getValue());
                sets2.put(setValue.count);
            }
            // Values go under reps for REPS or time_reps for SECONDS; any other set type sends no
            // value array, yet weights and rest_sets are still written.
            if (setType == SetType.REPS) {
                put("reps", reps);
            } else if (setType == SetType.SECONDS) {
                put("time_reps", reps);
            }
            put("weights", weights);
            put("rest_sets", sets2);

            putPositiveLong("steps", steps);
            putPositiveInt("rest_after_exercise", restAfter);
            putNonEmptyString("external_activity_id", srcActivityId);
            if (externalOrigin != null) {
                putNonEmptyString("external_origin", externalOrigin.getExternalOrigin());
            }
            putNonEmptyString("client_id", clientId);
            // Null notes become empty strings, so both note keys are always present.
            put("note", note == null ? "" : note);
            put("personal_note", personalNote == null ? "" : personalNote);
            put("superset_with_next_act", supersetWithNextExercise);

        } catch (JSONException e) {
            // A JSONException stops the remaining puts, so the body keeps only the keys written
            // before it, and the constructor still returns normally.
            DataUtils.logException(e);
        }
    }
}
