/*
 * Converts between a JSON object and ActivityPreview with Jackson's streaming parser and
 * generator. parse checks for an opening brace, then feeds each key and value to parseField, which
 * sets the matching field for seven keys and ignores the rest. serialize always writes the three
 * int fields but writes each String only when it is non-null, so a null string and an absent key
 * read back the same. Two keys differ from the field names: "thumb" fills thumbnail and "type"
 * fills activityType.
 */
package velrato.android.common.structure.domain.api.rentator.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityPreview$$JsonObjectMapper extends JsonMapper<ActivityPreview> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public ActivityPreview parse(JsonParser refParser) throws IOException {
        ActivityPreview instance = new ActivityPreview();
        if (refParser.getCurrentToken() == null) {
            refParser.nextToken();
        }
        // Any value other than an object, such as null or an array, gives a null preview after the
        // whole value has been skipped.
        if (refParser.getCurrentToken() != JsonToken.START_OBJECT) {
            refParser.skipChildren();
            return null;
        }
        while (refParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = refParser.getCurrentName();
            refParser.nextToken();
            parseField(instance, fieldName, refParser);
            // Drops the contents of a nested object or array under an unknown key, so the next
            // nextToken lands on a key or the closing brace.
            refParser.skipChildren();
        }
        return instance;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(ActivityPreview instance, String fieldName, JsonParser refParser) throws IOException {
        if ("act_id".equals(fieldName)) {
            // getValueAsInt gives 0 for a JSON null or text that is not a number, matching the int
            // defaults.
            instance.actId = refParser.getValueAsInt();
        } else if ("duration".equals(fieldName)) {
            instance.duration = refParser.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            // getValueAsString(null) returns null for a JSON null, leaving the field as a fresh
            // instance has it.
            instance.name = refParser.getValueAsString(null);
        } else if ("reps".equals(fieldName)) {
            instance.reps = refParser.getValueAsString(null);
        } else if ("steps".equals(fieldName)) {
            instance.steps = refParser.getValueAsInt();
        } else if ("thumb".equals(fieldName)) {
            instance.thumbnail = refParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            instance.activityType = refParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(ActivityPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        int actId = object.actId;
        jsonGenerator.writeFieldName("act_id");
        jsonGenerator.writeNumber(actId);
        int duration = object.duration;
        jsonGenerator.writeFieldName("duration");
        jsonGenerator.writeNumber(duration);
        String name = object.name;
        if (name != null) {
            jsonGenerator.writeFieldName("name");
            jsonGenerator.writeString(name);
        }
        String reps = object.reps;
        if (reps != null) {
            jsonGenerator.writeFieldName("reps");
            jsonGenerator.writeString(reps);
        }
        int steps = object.steps;
        jsonGenerator.writeFieldName("steps");
        jsonGenerator.writeNumber(steps);
        String thumbnail = object.thumbnail;
        if (thumbnail != null) {
            jsonGenerator.writeFieldName("thumb");
            jsonGenerator.writeString(thumbnail);
        }
        String activityType = object.activityType;
        if (activityType != null) {
            jsonGenerator.writeFieldName("type");
            jsonGenerator.writeString(activityType);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
