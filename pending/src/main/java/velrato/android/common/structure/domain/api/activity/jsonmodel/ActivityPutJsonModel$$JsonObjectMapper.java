package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps ActivityPutJsonModel to and from JSON. Only "act_inst_id" is read; other keys are skipped,
 * and non-object input gives null.
 */
public final class ActivityPutJsonModel$$JsonObjectMapper extends JsonMapper<ActivityPutJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public ActivityPutJsonModel parse(JsonParser parser) throws IOException {
        ActivityPutJsonModel activityPutJsonModel = new ActivityPutJsonModel();
        if (parser.e() == null) {
            parser.B();
        }
        if (parser.e() == JsonToken.START_OBJECT) {
            while (parser.B() != JsonToken.END_OBJECT) {
                String fieldName = parser.d();
                parser.B();
                parseField(activityPutJsonModel, fieldName, parser);
                parser.C();
            }
            return activityPutJsonModel;
        }
        parser.C();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(ActivityPutJsonModel activityPutJsonModel, String fieldName, JsonParser parser) throws IOException {
        if ("act_inst_id".equals(fieldName)) {
            // Read as an int, so an id beyond the int range cannot be represented here.
            activityPutJsonModel.actInstId = parser.z();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(ActivityPutJsonModel activityPutJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
        int actInstId = activityPutJsonModel.actInstId;
        jsonGenerator.b("act_inst_id");
        jsonGenerator.a(actInstId);
        if (writeStartAndEnd) {
            jsonGenerator.b();
        }
    }
}
