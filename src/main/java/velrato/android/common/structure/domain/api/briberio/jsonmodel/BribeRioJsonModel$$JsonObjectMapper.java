/*
 * Converts between a JSON object and BribeRioJsonModel using Jackson's streaming parser and
 * generator. parse moves onto the opening brace, then hands each key and its value to parseField,
 * which copies the six known keys into the model's public fields and ignores any other key.
 * serialize writes all six fields every time, since they are primitives. It writes the braces only
 * when asked, so a caller can add the fields to an object it has already opened.
 */
package velrato.android.common.structure.domain.api.briberio.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps BribeRioJsonModel to and from JSON, one flat object of primitives.
 */
public final class BribeRioJsonModel$$JsonObjectMapper extends JsonMapper<BribeRioJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public BribeRioJsonModel parse(JsonParser refParser) throws IOException {
        BribeRioJsonModel instance = new BribeRioJsonModel();
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper is used as it is.
        if (refParser.getCurrentToken() == null) {
            refParser.nextToken();
        }
        // A JSON null or an array here gives null. skipChildren consumes the whole array so the
        // caller's parser stays in step.
        if (refParser.getCurrentToken() != JsonToken.START_OBJECT) {
            refParser.skipChildren();
            return null;
        }
        while (refParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = refParser.getCurrentName();
            refParser.nextToken();
            parseField(instance, fieldName, refParser);
            // Skips a nested object or array under a key that parseField did not consume; for the
            // scalar values read here it does nothing.
            refParser.skipChildren();
        }
        return instance;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(BribeRioJsonModel instance, String fieldName, JsonParser refParser) throws IOException {
        // The getValueAs calls convert rather than fail: a JSON null or a value that can't be
        // converted leaves 0 or false, the same as a fresh instance.
        if ("deleted".equals(fieldName)) {
            instance.deleted = refParser.getValueAsBoolean();
        } else if ("end_date".equals(fieldName)) {
            instance.endDate = refParser.getValueAsLong();
        } else if ("plan_id".equals(fieldName)) {
            instance.planId = refParser.getValueAsLong();
        } else if ("plan_instance_id".equals(fieldName)) {
            instance.bribeRioId = refParser.getValueAsLong();
        } else if ("start_date".equals(fieldName)) {
            instance.startDate = refParser.getValueAsLong();
        } else if ("user_id".equals(fieldName)) {
            instance.userId = refParser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(BribeRioJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        boolean deleted = object.deleted;
        jsonGenerator.writeFieldName("deleted");
        jsonGenerator.writeBoolean(deleted);
        long endDate = object.endDate;
        jsonGenerator.writeFieldName("end_date");
        jsonGenerator.writeNumber(endDate);
        long planId = object.planId;
        jsonGenerator.writeFieldName("plan_id");
        jsonGenerator.writeNumber(planId);
        long bribeRioId = object.bribeRioId;
        jsonGenerator.writeFieldName("plan_instance_id");
        jsonGenerator.writeNumber(bribeRioId);
        long startDate = object.startDate;
        jsonGenerator.writeFieldName("start_date");
        jsonGenerator.writeNumber(startDate);
        int userId = object.userId;
        jsonGenerator.writeFieldName("user_id");
        jsonGenerator.writeNumber(userId);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
