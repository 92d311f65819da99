/*
 * Converts between JSON and ActivityPutJsonModel with Jackson's streaming API, and the only key it
 * reads or writes is "act_inst_id". parse walks one object and gives each key to parseField,
 * skipping nested values under other keys; it returns null when the input is not an object.
 * serialize always writes the key, since the field is a primitive int, and adds braces only when
 * writeStartAndEnd is true.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityPutJsonModel$$JsonObjectMapper extends JsonMapper<ActivityPutJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public ActivityPutJsonModel parse(JsonParser parser) throws IOException {
        ActivityPutJsonModel activityPutJsonModel = new ActivityPutJsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(activityPutJsonModel, fieldName, parser);
                parser.skipChildren();
            }
            return activityPutJsonModel;
        }
        parser.skipChildren();
        return null;
    }

    /**
     * getValueAsInt gives 0 for JSON null, so {"act_inst_id": null} and {} both leave actInstId at
     * 0.
     */
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(ActivityPutJsonModel activityPutJsonModel, String fieldName, JsonParser parser) throws IOException {
        if ("act_inst_id".equals(fieldName)) {
            activityPutJsonModel.actInstId = parser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(ActivityPutJsonModel activityPutJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        int actInstId = activityPutJsonModel.actInstId;
        jsonGenerator.writeFieldName("act_inst_id");
        jsonGenerator.writeNumber(actInstId);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
