/*
 * Converts between JSON and ActivityJsonModel with Jackson's streaming parser and generator. parse
 * walks one JSON object and passes each key to parseField with the parser on its value. parseField
 * sets scalars directly and builds lists from arrays, but leaves unknown keys alone, after which
 * parse skips any nested value still open. Boxed Integer and Long fields keep JSON null as null,
 * while primitive fields turn it into 0, 0.0 or false. serialize writes primitives unconditionally
 * and leaves out strings, boxed numbers and lists that are null; writeStartAndEnd decides whether
 * the object's braces are written too.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public ActivityJsonModel parse(JsonParser parser) throws IOException {
        ActivityJsonModel activityJsonModel = new ActivityJsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // Only an object produces a model; JSON null, a scalar or an array gives null, with
        // skipChildren moving past an array so the caller's parser stays in step.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(activityJsonModel, fieldName, parser);
                // Needed for unknown keys whose values are objects or arrays, so the next
                // nextToken reaches the following key. The list branches of parseField already
                // stop on END_ARRAY, where this does nothing.
                parser.skipChildren();
            }
            return activityJsonModel;
        }
        parser.skipChildren();
        return null;
    }

    /**
     * Each branch reads the value token the parser is on. Primitive targets use getValueAsInt,
     * getValueAsLong or getValueAsDouble, which give 0 for JSON null. Boxed targets check for
     * VALUE_NULL first so null survives as null, while any other non-numeric token still becomes
     * 0.
     */
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(ActivityJsonModel activityJsonModel, String fieldName, JsonParser parser) throws IOException {
        if ("act_id".equals(fieldName)) {
            activityJsonModel.actId = parser.getValueAsInt();
        } else if ("act_inst_id".equals(fieldName)) {
            // act_inst_id is read as a long, so values beyond the int range are kept.
            activityJsonModel.actInstId = parser.getValueAsLong();
        } else if ("deleted".equals(fieldName)) {
            activityJsonModel.deleted = parser.getValueAsInt();
        } else if ("distance".equals(fieldName)) {
            // The double is narrowed to float, so digits beyond float precision are lost;
            // 1.23456789 is kept as about 1.2345679.
            activityJsonModel.distance = (float) parser.getValueAsDouble();
        } else if ("done".equals(fieldName)) {
            activityJsonModel.done = parser.getValueAsInt();
        } else if ("duration".equals(fieldName)) {
            activityJsonModel.duration = parser.getValueAsLong();
        } else if ("external_activity_id".equals(fieldName)) {
            // getValueAsString(null) stores null for a JSON null and the text form of a number, so
            // "external_activity_id": 42 becomes "42".
            activityJsonModel.externalActivityId = parser.getValueAsString(null);
        } else if ("external_origin".equals(fieldName)) {
            activityJsonModel.externalOrigin = parser.getValueAsString(null);
        } else if ("kcal".equals(fieldName)) {
            // A non-null token that is not numeric, such as "abc", still yields 0 here, not null.
            activityJsonModel.kcal = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null;
        } else if ("note".equals(fieldName)) {
            activityJsonModel.note = parser.getValueAsString(null);
        } else if ("order".equals(fieldName)) {
            activityJsonModel.order = parser.getValueAsInt();
        } else if ("personal_note".equals(fieldName)) {
            activityJsonModel.personalNote = parser.getValueAsString(null);
        } else if ("plan_day_index".equals(fieldName)) {
            // plan_day_index, plan_id and plan_inst_id are boxed, so an absent or null value stays
            // null and is omitted again on serialize.
            activityJsonModel.planDayIndex = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null;
        } else if ("plan_id".equals(fieldName)) {
            activityJsonModel.planId = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(parser.getValueAsLong()) : null;
        } else if ("plan_inst_id".equals(fieldName)) {
            activityJsonModel.planInstId = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(parser.getValueAsLong()) : null;
        } else if ("reps".equals(fieldName)) {
            // An array becomes a new list whose JSON nulls stay as null elements, so [10, null, 8]
            // gives [10, null, 8]; the early return leaves the parser on END_ARRAY.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList repsList = new ArrayList();
                // Each pass reads one element token, and the loop ends on the array's END_ARRAY;
                // an empty array [] yields an empty list, not null.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    repsList.add(parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
                }
                activityJsonModel.reps = repsList;
                return;
            }
            // A JSON null, scalar or object here sets the list to null instead of keeping an
            // earlier value; an object is then skipped by parse.
            activityJsonModel.reps = null;
        } else if ("rest_after_exercise".equals(fieldName)) {
            activityJsonModel.restAfterExercise = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null;
        } else if ("rest_period".equals(fieldName)) {
            activityJsonModel.restPeriod = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null;
        } else if ("rest_sets".equals(fieldName)) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList restSetsList = new ArrayList();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    restSetsList.add(parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
                }
                activityJsonModel.restSets = restSetsList;
                return;
            }
            activityJsonModel.restSets = null;
        } else if ("speed".equals(fieldName)) {
            activityJsonModel.speed = (float) parser.getValueAsDouble();
        } else if ("steps".equals(fieldName)) {
            activityJsonModel.steps = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null;
        } else if ("strength_duration".equals(fieldName)) {
            activityJsonModel.strengthDuration = parser.getValueAsInt();
        } else if ("superset_with_next_act".equals(fieldName)) {
            // getValueAsBoolean reads true and false and also treats a nonzero integer as true, so
            // "superset_with_next_act": 1 is kept as true and written back as the literal true.
            activityJsonModel.supersetWithNextAct = parser.getValueAsBoolean();
        } else if ("time_based".equals(fieldName)) {
            activityJsonModel.timeBased = parser.getValueAsBoolean();
        } else if ("time_reps".equals(fieldName)) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList timeRepsList = new ArrayList();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    timeRepsList.add(parser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
                }
                activityJsonModel.timeReps = timeRepsList;
                return;
            }
            activityJsonModel.timeReps = null;
        } else if ("timestamp".equals(fieldName)) {
            // Boxed, so a JSON null or missing timestamp stays null and is left out by serialize,
            // unlike timestamp_edit, a primitive that becomes 0.
            activityJsonModel.timestamp = parser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(parser.getValueAsLong()) : null;
        } else if ("timestamp_edit".equals(fieldName)) {
            activityJsonModel.timestampEdit = parser.getValueAsLong();
        } else if ("user_id".equals(fieldName)) {
            activityJsonModel.userId = parser.getValueAsInt();
        } else if ("weights".equals(fieldName)) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList weightsList = new ArrayList();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements are read as double and narrowed to float, and JSON nulls are kept
                    // as null entries.
                    weightsList.add(parser.getCurrentToken() != JsonToken.VALUE_NULL ? Float.valueOf((float) parser.getValueAsDouble()) : null);
                }
                activityJsonModel.weights = weightsList;
                return;
            }
            activityJsonModel.weights = null;
        }
    }

    /**
     * Pairs are written in alphabetical key order. When writeStartAndEnd is false, only the pairs
     * are written and the caller must open and close the object.
     */
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(ActivityJsonModel activityJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive fields are always written, so an unset actInstId goes out as "act_inst_id": 0.
        int actId = activityJsonModel.actId;
        jsonGenerator.writeFieldName("act_id");
        jsonGenerator.writeNumber(actId);
        long actInstId = activityJsonModel.actInstId;
        jsonGenerator.writeFieldName("act_inst_id");
        jsonGenerator.writeNumber(actInstId);
        int deleted = activityJsonModel.deleted;
        jsonGenerator.writeFieldName("deleted");
        jsonGenerator.writeNumber(deleted);
        float distance = activityJsonModel.distance;
        jsonGenerator.writeFieldName("distance");
        jsonGenerator.writeNumber(distance);
        int done = activityJsonModel.done;
        jsonGenerator.writeFieldName("done");
        jsonGenerator.writeNumber(done);
        long duration = activityJsonModel.duration;
        jsonGenerator.writeFieldName("duration");
        jsonGenerator.writeNumber(duration);
        String externalActivityId = activityJsonModel.externalActivityId;
        // Null strings, boxed numbers and lists are left out entirely rather than written as JSON
        // null, so the receiver sees the key as absent.
        if (externalActivityId != null) {
            JsonGenerator writer = jsonGenerator;
            writer.writeFieldName("external_activity_id");
            writer.writeString(externalActivityId);
        }
        String externalOrigin = activityJsonModel.externalOrigin;
        if (externalOrigin != null) {
            JsonGenerator writer = jsonGenerator;
            writer.writeFieldName("external_origin");
            writer.writeString(externalOrigin);
        }
        // Unboxed only after the null check, since intValue on a null kcal would throw
        // NullPointerException.
        Integer kcal = activityJsonModel.kcal;
        if (kcal != null) {
            int kcalValue = kcal.intValue();
            jsonGenerator.writeFieldName("kcal");
            jsonGenerator.writeNumber(kcalValue);
        }
        String note = activityJsonModel.note;
        if (note != null) {
            JsonGenerator writer = jsonGenerator;
            writer.writeFieldName("note");
            writer.writeString(note);
        }
        int order = activityJsonModel.order;
        jsonGenerator.writeFieldName("order");
        jsonGenerator.writeNumber(order);
        String personalNote = activityJsonModel.personalNote;
        if (personalNote != null) {
            JsonGenerator writer = jsonGenerator;
            writer.writeFieldName("personal_note");
            writer.writeString(personalNote);
        }
        Integer planDayIndex = activityJsonModel.planDayIndex;
        if (planDayIndex != null) {
            int planDayIndexValue = planDayIndex.intValue();
            jsonGenerator.writeFieldName("plan_day_index");
            jsonGenerator.writeNumber(planDayIndexValue);
        }
        Long planId = activityJsonModel.planId;
        if (planId != null) {
            long planIdValue = planId.longValue();
            jsonGenerator.writeFieldName("plan_id");
            jsonGenerator.writeNumber(planIdValue);
        }
        Long planInstId = activityJsonModel.planInstId;
        if (planInstId != null) {
            long planInstIdValue = planInstId.longValue();
            jsonGenerator.writeFieldName("plan_inst_id");
            jsonGenerator.writeNumber(planInstIdValue);
        }
        List<Integer> reps = activityJsonModel.reps;
        if (reps != null) {
            // The loop below writes the elements and the call after it closes the array.
            jsonGenerator.writeFieldName("reps");
            jsonGenerator.writeStartArray();
            Iterator iterator = reps.iterator();
            while (iterator.hasNext()) {
                Integer rep = (Integer) iterator.next();
                // Null elements are skipped, not written as null, so [10, null, 8] goes out as
                // [10, 8] and later entries move up one position.
                if (rep != null) {
                    jsonGenerator.writeNumber(rep.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        Integer restAfterExercise = activityJsonModel.restAfterExercise;
        if (restAfterExercise != null) {
            int restAfterExerciseValue = restAfterExercise.intValue();
            jsonGenerator.writeFieldName("rest_after_exercise");
            jsonGenerator.writeNumber(restAfterExerciseValue);
        }
        Integer restPeriod = activityJsonModel.restPeriod;
        if (restPeriod != null) {
            int restPeriodValue = restPeriod.intValue();
            jsonGenerator.writeFieldName("rest_period");
            jsonGenerator.writeNumber(restPeriodValue);
        }
        List<Integer> restSets = activityJsonModel.restSets;
        if (restSets != null) {
            jsonGenerator.writeFieldName("rest_sets");
            jsonGenerator.writeStartArray();
            Iterator iterator = restSets.iterator();
            while (iterator.hasNext()) {
                Integer restSet = (Integer) iterator.next();
                if (restSet != null) {
                    jsonGenerator.writeNumber(restSet.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        float speed = activityJsonModel.speed;
        jsonGenerator.writeFieldName("speed");
        jsonGenerator.writeNumber(speed);
        Integer steps = activityJsonModel.steps;
        if (steps != null) {
            int stepsValue = steps.intValue();
            jsonGenerator.writeFieldName("steps");
            jsonGenerator.writeNumber(stepsValue);
        }
        int strengthDuration = activityJsonModel.strengthDuration;
        jsonGenerator.writeFieldName("strength_duration");
        jsonGenerator.writeNumber(strengthDuration);
        boolean supersetWithNextAct = activityJsonModel.supersetWithNextAct;
        jsonGenerator.writeFieldName("superset_with_next_act");
        // Booleans are written as JSON true or false literals, whatever form they were parsed
        // from.
        jsonGenerator.writeBoolean(supersetWithNextAct);
        boolean timeBased = activityJsonModel.timeBased;
        jsonGenerator.writeFieldName("time_based");
        jsonGenerator.writeBoolean(timeBased);
        List<Integer> timeReps = activityJsonModel.timeReps;
        if (timeReps != null) {
            jsonGenerator.writeFieldName("time_reps");
            jsonGenerator.writeStartArray();
            Iterator iterator = timeReps.iterator();
            while (iterator.hasNext()) {
                Integer timeRep = (Integer) iterator.next();
                if (timeRep != null) {
                    jsonGenerator.writeNumber(timeRep.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        Long timestamp = activityJsonModel.timestamp;
        if (timestamp != null) {
            long timestampValue = timestamp.longValue();
            jsonGenerator.writeFieldName("timestamp");
            jsonGenerator.writeNumber(timestampValue);
        }
        // timestampEdit is a primitive long, so it is always written, as 0 when never set.
        long timestampEdit = activityJsonModel.timestampEdit;
        jsonGenerator.writeFieldName("timestamp_edit");
        jsonGenerator.writeNumber(timestampEdit);
        int userId = activityJsonModel.userId;
        jsonGenerator.writeFieldName("user_id");
        jsonGenerator.writeNumber(userId);
        List<Float> weights = activityJsonModel.weights;
        if (weights != null) {
            jsonGenerator.writeFieldName("weights");
            jsonGenerator.writeStartArray();
            Iterator iterator = weights.iterator();
            while (iterator.hasNext()) {
                Float weight = (Float) iterator.next();
                // As with the int lists, null weights are dropped, so the written array can be
                // shorter than the list.
                if (weight != null) {
                    jsonGenerator.writeNumber(weight.floatValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
