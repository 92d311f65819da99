/*
 * Converts between JSON and AchievementInstanceJsonModel with Jackson's streaming API. parse walks
 * one object and passes each key to parseField with the parser on its value. Keys other than the
 * four it knows change nothing, and nested values under them are skipped. serialize always writes
 * all four int keys, and writeStartAndEnd decides whether it also writes the enclosing braces.
 */
package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AchievementInstanceJsonModel$$JsonObjectMapper extends JsonMapper<AchievementInstanceJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public AchievementInstanceJsonModel parse(JsonParser parser) throws IOException {
        AchievementInstanceJsonModel achievementInstanceJsonModel = new AchievementInstanceJsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // A token other than START_OBJECT, for example a JSON null, ends parsing with a null
        // result after skipping any array or object it opens.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(achievementInstanceJsonModel, fieldName, parser);
                parser.skipChildren();
            }
            return achievementInstanceJsonModel;
        }
        parser.skipChildren();
        return null;
    }

    /**
     * getValueAsInt yields 0 for JSON null or non-numeric text and parses numeric text, so
     * "progress": "40" sets 40; a missing key leaves the field at its default 0.
     */
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(AchievementInstanceJsonModel achievementInstanceJsonModel, String fieldName, JsonParser parser) throws IOException {
        if ("ach_id".equals(fieldName)) {
            achievementInstanceJsonModel.achId = parser.getValueAsInt();
        } else if ("deleted".equals(fieldName)) {
            achievementInstanceJsonModel.deleted = parser.getValueAsInt();
        } else if ("progress".equals(fieldName)) {
            achievementInstanceJsonModel.progress = parser.getValueAsInt();
        } else if ("timestamp_achieved".equals(fieldName)) {
            achievementInstanceJsonModel.timestampAchieved = parser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(AchievementInstanceJsonModel achievementInstanceJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Every field is a primitive, so none is omitted: a model parsed from {} serializes as all
        // four keys with value 0.
        int achId = achievementInstanceJsonModel.achId;
        jsonGenerator.writeFieldName("ach_id");
        jsonGenerator.writeNumber(achId);
        int deleted = achievementInstanceJsonModel.deleted;
        jsonGenerator.writeFieldName("deleted");
        jsonGenerator.writeNumber(deleted);
        int progress = achievementInstanceJsonModel.progress;
        jsonGenerator.writeFieldName("progress");
        jsonGenerator.writeNumber(progress);
        int timestampAchieved = achievementInstanceJsonModel.timestampAchieved;
        jsonGenerator.writeFieldName("timestamp_achieved");
        jsonGenerator.writeNumber(timestampAchieved);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
