/*
 * Reads and writes one food plan for LorvaTraJsonModel with Jackson's streaming API. parse moves
 * to the opening brace, then steps onto each key's value and lets parseField copy it into the
 * matching field. serialize writes the keys in alphabetical order. Primitive fields are always
 * written and stay 0 when absent. The boxed macro amounts and the diet id are written only when
 * non-null, so a missing value comes back missing rather than as zero.
 */
package velrato.android.common.structure.domain.api.lorvatra.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps LorvaTraJsonModel to and from JSON using snake_case keys.
 */
public final class LorvaTraJsonModel$$JsonObjectMapper extends JsonMapper<LorvaTraJsonModel> {
    @Override
    public LorvaTraJsonModel parse(JsonParser parser) throws IOException {
        LorvaTraJsonModel model = new LorvaTraJsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(model, fieldName, parser);
                // Moves past an object or array value that parseField did not read, such as one
                // under an unknown key. On a scalar it does nothing.
                parser.skipChildren();
            }
            return model;
        }
        parser.skipChildren();
        return null;
    }

    @Override
    public void parseField(LorvaTraJsonModel model, String fieldName, JsonParser parser) throws IOException {
        if ("active_type".equals(fieldName)) {
            // getValueAsInt, and its long and double siblings, fall back to 0 for JSON null or for
            // text that is not a number. So these primitive fields cannot tell a missing value
            // from zero.
            model.activeType = parser.getValueAsInt();
        } else if ("calories".equals(fieldName)) {
            model.calories = parser.getValueAsInt();
        } else if ("carbs".equals(fieldName)) {
            // The null check comes first because converting a JSON null would give 0.0. For
            // example, "carbs": null leaves carbs null, while "carbs": 42.5 stores 42.5f.
            model.carbs = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Float.valueOf((float) parser.getValueAsDouble());
        } else if ("daily_need".equals(fieldName)) {
            model.dailyNeed = parser.getValueAsInt();
        } else if ("diet_id".equals(fieldName)) {
            model.dietId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsString(null);
        } else if ("end_date".equals(fieldName)) {
            model.endDate = parser.getValueAsLong();
        } else if ("fats".equals(fieldName)) {
            model.fats = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Float.valueOf((float) parser.getValueAsDouble());
        } else if ("id".equals(fieldName)) {
            model.id = parser.getValueAsLong();
        } else if ("pref_weight".equals(fieldName)) {
            // The double is narrowed to float, and a JSON null becomes 0.
            model.prefWeight = (float) parser.getValueAsDouble();
        } else if ("protein".equals(fieldName)) {
            model.protein = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Float.valueOf((float) parser.getValueAsDouble());
        } else if ("sleeptime".equals(fieldName)) {
            model.sleepTime = parser.getValueAsInt();
        } else if ("start_date".equals(fieldName)) {
            model.startDate = parser.getValueAsLong();
        } else if ("timestamp_created".equals(fieldName)) {
            model.timestampCreated = parser.getValueAsLong();
        } else if ("timestamp_edit".equals(fieldName)) {
            model.timestampEdit = parser.getValueAsLong();
        } else if ("user_id".equals(fieldName)) {
            model.userId = parser.getValueAsInt();
        } else if ("work_type".equals(fieldName)) {
            model.workType = parser.getValueAsInt();
        } else if ("workdays".equals(fieldName)) {
            model.workDays = parser.getValueAsInt();
        } else if ("workhours".equals(fieldName)) {
            model.workHours = parser.getValueAsInt();
        }
    }

    @Override
    public void serialize(LorvaTraJsonModel model, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("active_type", model.activeType);
        jsonGenerator.writeNumberField("calories", model.calories);
        // Leaving out a null macro keeps the key absent, and parse then reads it back as null
        // again.
        if (model.carbs != null) {
            jsonGenerator.writeNumberField("carbs", model.carbs.floatValue());
        }
        jsonGenerator.writeNumberField("daily_need", model.dailyNeed);
        if (model.dietId != null) {
            jsonGenerator.writeStringField("diet_id", model.dietId);
        }
        jsonGenerator.writeNumberField("end_date", model.endDate);
        if (model.fats != null) {
            jsonGenerator.writeNumberField("fats", model.fats.floatValue());
        }
        jsonGenerator.writeNumberField("id", model.id);
        jsonGenerator.writeNumberField("pref_weight", model.prefWeight);
        if (model.protein != null) {
            jsonGenerator.writeNumberField("protein", model.protein.floatValue());
        }
        jsonGenerator.writeNumberField("sleeptime", model.sleepTime);
        jsonGenerator.writeNumberField("start_date", model.startDate);
        jsonGenerator.writeNumberField("timestamp_created", model.timestampCreated);
        jsonGenerator.writeNumberField("timestamp_edit", model.timestampEdit);
        jsonGenerator.writeNumberField("user_id", model.userId);
        jsonGenerator.writeNumberField("work_type", model.workType);
        jsonGenerator.writeNumberField("workdays", model.workDays);
        jsonGenerator.writeNumberField("workhours", model.workHours);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
