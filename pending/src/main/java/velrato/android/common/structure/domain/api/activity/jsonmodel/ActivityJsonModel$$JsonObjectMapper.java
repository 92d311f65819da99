package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y1.a.b.a.a;

/**
 * Maps ActivityJsonModel to and from JSON; keys are snake_case forms of the field names.
 */
public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public ActivityJsonModel parse(JsonParser parser) throws IOException {
        ActivityJsonModel activityJsonModel = new ActivityJsonModel();
        if (parser.e() == null) {
            parser.B();
        }
        // Non-object input returns null rather than a model with default values.
        if (parser.e() == JsonToken.START_OBJECT) {
            while (parser.B() != JsonToken.END_OBJECT) {
                String fieldName = parser.d();
                parser.B();
                parseField(activityJsonModel, fieldName, parser);
                parser.C();
            }
            return activityJsonModel;
        }
        parser.C();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(ActivityJsonModel activityJsonModel, String fieldName, JsonParser parser) throws IOException {
        if ("act_id".equals(fieldName)) {
            activityJsonModel.actId = parser.z();
        } else if ("act_inst_id".equals(fieldName)) {
            activityJsonModel.actInstId = parser.A();
        } else if ("deleted".equals(fieldName)) {
            activityJsonModel.deleted = parser.z();
        } else if ("distance".equals(fieldName)) {
            // Floating values are narrowed from double to float, so precision beyond float is
            // lost.
            activityJsonModel.distance = (float) parser.m();
        } else if ("done".equals(fieldName)) {
            activityJsonModel.done = parser.z();
        } else if ("duration".equals(fieldName)) {
            activityJsonModel.duration = parser.A();
        } else if ("external_activity_id".equals(fieldName)) {
            activityJsonModel.externalActivityId = parser.c(null);
        } else if ("external_origin".equals(fieldName)) {
            activityJsonModel.externalOrigin = parser.c(null);
        } else if ("kcal".equals(fieldName)) {
            // A JSON null is checked for before reading a number, so a boxed field gets null
            // instead of 0.
            activityJsonModel.kcal = parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null;
        } else if ("note".equals(fieldName)) {
            activityJsonModel.note = parser.c(null);
        } else if ("order".equals(fieldName)) {
            activityJsonModel.order = parser.z();
        } else if ("personal_note".equals(fieldName)) {
            activityJsonModel.personalNote = parser.c(null);
        } else if ("plan_day_index".equals(fieldName)) {
            activityJsonModel.planDayIndex = parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null;
        } else if ("plan_id".equals(fieldName)) {
            activityJsonModel.planId = parser.e() != JsonToken.VALUE_NULL ? Long.valueOf(parser.A()) : null;
        } else if ("plan_inst_id".equals(fieldName)) {
            activityJsonModel.planInstId = parser.e() != JsonToken.VALUE_NULL ? Long.valueOf(parser.A()) : null;
        } else if ("reps".equals(fieldName)) {
            // A list key whose value is not an array, JSON null included, sets the list to null;
            // an empty array gives an empty list.
            if (parser.e() == JsonToken.START_ARRAY) {
                ArrayList repsList = new ArrayList();
                while (parser.B() != JsonToken.END_ARRAY) {
                    // Array elements that are JSON null are kept as null entries, so positions
                    // line up with the input.
                    repsList.add(parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null);
                }
                activityJsonModel.reps = repsList;
                // The return ends parseField here; this branch is the last work to do for the key
                // anyway.
                return;
            }
            activityJsonModel.reps = null;
        } else if ("rest_after_exercise".equals(fieldName)) {
            activityJsonModel.restAfterExercise = parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null;
        } else if ("rest_period".equals(fieldName)) {
            activityJsonModel.restPeriod = parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null;
        } else if ("rest_sets".equals(fieldName)) {
            if (parser.e() == JsonToken.START_ARRAY) {
                ArrayList restSetsList = new ArrayList();
                while (parser.B() != JsonToken.END_ARRAY) {
                    restSetsList.add(parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null);
                }
                activityJsonModel.restSets = restSetsList;
                return;
            }
            activityJsonModel.restSets = null;
        } else if ("speed".equals(fieldName)) {
            activityJsonModel.speed = (float) parser.m();
        } else if ("steps".equals(fieldName)) {
            activityJsonModel.steps = parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null;
        } else if ("strength_duration".equals(fieldName)) {
            activityJsonModel.strengthDuration = parser.z();
        } else if ("superset_with_next_act".equals(fieldName)) {
            activityJsonModel.supersetWithNextAct = parser.l();
        } else if ("time_based".equals(fieldName)) {
            activityJsonModel.timeBased = parser.l();
        } else if ("time_reps".equals(fieldName)) {
            if (parser.e() == JsonToken.START_ARRAY) {
                ArrayList timeRepsList = new ArrayList();
                while (parser.B() != JsonToken.END_ARRAY) {
                    timeRepsList.add(parser.e() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.z()) : null);
                }
                activityJsonModel.timeReps = timeRepsList;
                return;
            }
            activityJsonModel.timeReps = null;
        } else if ("timestamp".equals(fieldName)) {
            activityJsonModel.timestamp = parser.e() != JsonToken.VALUE_NULL ? Long.valueOf(parser.A()) : null;
        } else if ("timestamp_edit".equals(fieldName)) {
            activityJsonModel.timestampEdit = parser.A();
        } else if ("user_id".equals(fieldName)) {
            activityJsonModel.userId = parser.z();
        } else if ("weights".equals(fieldName)) {
            if (parser.e() == JsonToken.START_ARRAY) {
                ArrayList weightsList = new ArrayList();
                while (parser.B() != JsonToken.END_ARRAY) {
                    // Each weight is read as a double and narrowed to Float.
                    weightsList.add(parser.e() != JsonToken.VALUE_NULL ? Float.valueOf((float) parser.m()) : null);
                }
                activityJsonModel.weights = weightsList;
                return;
            }
            activityJsonModel.weights = null;
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(ActivityJsonModel activityJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
        int actId = activityJsonModel.actId;
        jsonGenerator.b("act_id");
        jsonGenerator.a(actId);
        long actInstId = activityJsonModel.actInstId;
        jsonGenerator.b("act_inst_id");
        jsonGenerator.h(actInstId);
        int deleted = activityJsonModel.deleted;
        jsonGenerator.b("deleted");
        jsonGenerator.a(deleted);
        float distance = activityJsonModel.distance;
        jsonGenerator.b("distance");
        jsonGenerator.a(distance);
        int done = activityJsonModel.done;
        jsonGenerator.b("done");
        jsonGenerator.a(done);
        long duration = activityJsonModel.duration;
        jsonGenerator.b("duration");
        jsonGenerator.h(duration);
        String externalActivityId = activityJsonModel.externalActivityId;
        if (externalActivityId != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("external_activity_id");
            writer.c(externalActivityId);
        }
        String externalOrigin = activityJsonModel.externalOrigin;
        if (externalOrigin != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("external_origin");
            writer.c(externalOrigin);
        }
        Integer kcal = activityJsonModel.kcal;
        // Null boxed values leave the key out instead of writing JSON null, so a reader cannot
        // tell missing apart from null.
        if (kcal != null) {
            int kcalValue = kcal.intValue();
            jsonGenerator.b("kcal");
            jsonGenerator.a(kcalValue);
        }
        String note = activityJsonModel.note;
        if (note != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("note");
            writer.c(note);
        }
        int order = activityJsonModel.order;
        jsonGenerator.b("order");
        jsonGenerator.a(order);
        String personalNote = activityJsonModel.personalNote;
        if (personalNote != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("personal_note");
            writer.c(personalNote);
        }
        Integer planDayIndex = activityJsonModel.planDayIndex;
        if (planDayIndex != null) {
            int planDayIndexValue = planDayIndex.intValue();
            jsonGenerator.b("plan_day_index");
            jsonGenerator.a(planDayIndexValue);
        }
        Long planId = activityJsonModel.planId;
        if (planId != null) {
            long planIdValue = planId.longValue();
            jsonGenerator.b("plan_id");
            jsonGenerator.h(planIdValue);
        }
        Long planInstId = activityJsonModel.planInstId;
        if (planInstId != null) {
            long planInstIdValue = planInstId.longValue();
            jsonGenerator.b("plan_inst_id");
            jsonGenerator.h(planInstIdValue);
        }
        List<Integer> reps = activityJsonModel.reps;
        if (reps != null) {
            // The helper is given the generator, key and list and returns the iterator over the
            // list; the loop below writes the elements and the call after it closes the array.
            Iterator iterator = a.a(jsonGenerator, "reps", reps);
            while (iterator.hasNext()) {
                Integer rep = (Integer) iterator.next();
                // Null elements are skipped, so a list such as [10, null, 8] is written as [10, 8]
                // and later elements move up an index.
                if (rep != null) {
                    jsonGenerator.a(rep.intValue());
                }
            }
            jsonGenerator.a();
        }
        Integer restAfterExercise = activityJsonModel.restAfterExercise;
        if (restAfterExercise != null) {
            int restAfterExerciseValue = restAfterExercise.intValue();
            jsonGenerator.b("rest_after_exercise");
            jsonGenerator.a(restAfterExerciseValue);
        }
        Integer restPeriod = activityJsonModel.restPeriod;
        if (restPeriod != null) {
            int restPeriodValue = restPeriod.intValue();
            jsonGenerator.b("rest_period");
            jsonGenerator.a(restPeriodValue);
        }
        List<Integer> restSets = activityJsonModel.restSets;
        if (restSets != null) {
            Iterator iterator = a.a(jsonGenerator, "rest_sets", restSets);
            while (iterator.hasNext()) {
                Integer restSet = (Integer) iterator.next();
                if (restSet != null) {
                    jsonGenerator.a(restSet.intValue());
                }
            }
            jsonGenerator.a();
        }
        float speed = activityJsonModel.speed;
        jsonGenerator.b("speed");
        jsonGenerator.a(speed);
        Integer steps = activityJsonModel.steps;
        if (steps != null) {
            int stepsValue = steps.intValue();
            jsonGenerator.b("steps");
            jsonGenerator.a(stepsValue);
        }
        int strengthDuration = activityJsonModel.strengthDuration;
        jsonGenerator.b("strength_duration");
        jsonGenerator.a(strengthDuration);
        // Booleans are primitive and always written, false when never set.
        boolean supersetWithNextAct = activityJsonModel.supersetWithNextAct;
        jsonGenerator.b("superset_with_next_act");
        jsonGenerator.a(supersetWithNextAct);
        boolean timeBased = activityJsonModel.timeBased;
        jsonGenerator.b("time_based");
        jsonGenerator.a(timeBased);
        List<Integer> timeReps = activityJsonModel.timeReps;
        if (timeReps != null) {
            Iterator iterator = a.a(jsonGenerator, "time_reps", timeReps);
            while (iterator.hasNext()) {
                Integer timeRep = (Integer) iterator.next();
                if (timeRep != null) {
                    jsonGenerator.a(timeRep.intValue());
                }
            }
            jsonGenerator.a();
        }
        Long timestamp = activityJsonModel.timestamp;
        if (timestamp != null) {
            long timestampValue = timestamp.longValue();
            jsonGenerator.b("timestamp");
            jsonGenerator.h(timestampValue);
        }
        long timestampEdit = activityJsonModel.timestampEdit;
        jsonGenerator.b("timestamp_edit");
        jsonGenerator.h(timestampEdit);
        int userId = activityJsonModel.userId;
        jsonGenerator.b("user_id");
        jsonGenerator.a(userId);
        List<Float> weights = activityJsonModel.weights;
        if (weights != null) {
            Iterator iterator = a.a(jsonGenerator, "weights", weights);
            while (iterator.hasNext()) {
                Float weight = (Float) iterator.next();
                if (weight != null) {
                    jsonGenerator.a(weight.floatValue());
                }
            }
            jsonGenerator.a();
        }
        // The object is closed only if it was opened here.
        if (writeStartAndEnd) {
            jsonGenerator.b();
        }
    }
}
