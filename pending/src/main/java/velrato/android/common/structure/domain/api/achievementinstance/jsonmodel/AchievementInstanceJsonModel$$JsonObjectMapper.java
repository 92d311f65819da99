package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps AchievementInstanceJsonModel to and from JSON using snake_case keys.
 */
public final class AchievementInstanceJsonModel$$JsonObjectMapper extends JsonMapper<AchievementInstanceJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public AchievementInstanceJsonModel parse(JsonParser parser) throws IOException {
        AchievementInstanceJsonModel achievementInstanceJsonModel = new AchievementInstanceJsonModel();
        if (parser.e() == null) {
            parser.B();
        }
        // Input that is not an object gives null. Each field value is skipped after parseField, so
        // nested values under unknown keys are passed over whole.
        if (parser.e() == JsonToken.START_OBJECT) {
            while (parser.B() != JsonToken.END_OBJECT) {
                String fieldName = parser.d();
                parser.B();
                parseField(achievementInstanceJsonModel, fieldName, parser);
                parser.C();
            }
            return achievementInstanceJsonModel;
        }
        parser.C();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(AchievementInstanceJsonModel achievementInstanceJsonModel, String fieldName, JsonParser parser) throws IOException {
        if ("ach_id".equals(fieldName)) {
            achievementInstanceJsonModel.achId = parser.z();
        } else if ("deleted".equals(fieldName)) {
            achievementInstanceJsonModel.deleted = parser.z();
        } else if ("progress".equals(fieldName)) {
            achievementInstanceJsonModel.progress = parser.z();
        } else if ("timestamp_achieved".equals(fieldName)) {
            achievementInstanceJsonModel.timestampAchieved = parser.z();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(AchievementInstanceJsonModel achievementInstanceJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Every field is primitive, so serialize always writes all four keys.
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
        int achId = achievementInstanceJsonModel.achId;
        jsonGenerator.b("ach_id");
        jsonGenerator.a(achId);
        int deleted = achievementInstanceJsonModel.deleted;
        jsonGenerator.b("deleted");
        jsonGenerator.a(deleted);
        int progress = achievementInstanceJsonModel.progress;
        jsonGenerator.b("progress");
        jsonGenerator.a(progress);
        int timestampAchieved = achievementInstanceJsonModel.timestampAchieved;
        jsonGenerator.b("timestamp_achieved");
        jsonGenerator.a(timestampAchieved);
        if (writeStartAndEnd) {
            jsonGenerator.b();
        }
    }
}
