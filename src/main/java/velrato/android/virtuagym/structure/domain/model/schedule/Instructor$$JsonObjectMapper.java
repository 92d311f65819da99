/*
 * Converts between JSON and Instructor with Jackson's streaming API. parse reads one object's
 * keys, parseField fills member_id, name and profile_image_url, and serialize writes them back,
 * skipping a null string.
 */
package velrato.android.virtuagym.structure.domain.model.schedule;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper of {@link Instructor}, in the form of the generated mappers. */
public final class Instructor$$JsonObjectMapper extends JsonMapper<Instructor> {
    @Override
    public Instructor parse(JsonParser jsonParser) throws IOException {
        Instructor instance = new Instructor();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object yields null, skipping an array it opens.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips an object or array left unread under an unknown key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Instructor instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("member_id".equals(fieldName)) {
            // A JSON null or unconvertible value gives 0.
            instance.memberId = jsonParser.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            // Instructor starts name and profileImageUrl as empty strings; an absent key keeps
            // that, but a JSON null replaces it with null, which serialize then leaves out.
            instance.name = jsonParser.getValueAsString(null);
        } else if ("profile_image_url".equals(fieldName)) {
            instance.profileImageUrl = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(Instructor object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // member_id is always written, as 0 when it was absent on input.
        jsonGenerator.writeNumberField("member_id", object.memberId);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.profileImageUrl != null) {
            jsonGenerator.writeStringField("profile_image_url", object.profileImageUrl);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
