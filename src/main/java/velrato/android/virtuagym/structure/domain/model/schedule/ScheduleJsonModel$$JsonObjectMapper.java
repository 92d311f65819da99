/*
 * Converts between JSON and ScheduleJsonModel with Jackson's streaming API: parse walks one
 * object's keys, parseField keeps only id and name, and serialize writes those two back.
 */
package velrato.android.virtuagym.structure.domain.model.schedule;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper of {@link ScheduleJsonModel}: reads its id and name, skips the other values. */
public final class ScheduleJsonModel$$JsonObjectMapper extends JsonMapper<ScheduleJsonModel> {
    @Override
    public ScheduleJsonModel parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // The model is only created once the value is known to be an object; a non-object returns
        // null, skipping an array whole.
        ScheduleJsonModel instance = new ScheduleJsonModel();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array under any other key, so the loop resumes on the next
            // key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ScheduleJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            // A JSON null or unconvertible id reads as 0, and is then written as 0, since id is
            // always written.
            instance.id = jsonParser.getValueAsLong();
        } else if ("name".equals(fieldName)) {
            // A JSON null name stays null and is left out on output.
            instance.name = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ScheduleJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("id", object.id);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
