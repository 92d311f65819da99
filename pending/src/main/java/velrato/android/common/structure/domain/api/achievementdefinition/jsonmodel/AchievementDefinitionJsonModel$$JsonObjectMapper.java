package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps AchievementDefinitionJsonModel to and from JSON; a key added to parseField also needs a
 * matching write in serialize, or it will not round-trip.
 */
public final class AchievementDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<AchievementDefinitionJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public AchievementDefinitionJsonModel parse(JsonParser parser) throws IOException {
        AchievementDefinitionJsonModel achievementDefinitionJsonModel = new AchievementDefinitionJsonModel();
        // With no current token the parser is advanced once, so parsing works from a fresh stream
        // as well as from inside an enclosing structure.
        if (parser.e() == null) {
            parser.B();
        }
        if (parser.e() == JsonToken.START_OBJECT) {
            while (parser.B() != JsonToken.END_OBJECT) {
                String fieldName = parser.d();
                parser.B();
                parseField(achievementDefinitionJsonModel, fieldName, parser);
                parser.C();
            }
            // Keys missing from the input leave their fields at the Java defaults: null for
            // strings, 0 for ints.
            return achievementDefinitionJsonModel;
        }
        // When the input is not an object (for example a JSON null), the value is skipped and null
        // is returned instead of an empty model.
        parser.C();
        return null;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(AchievementDefinitionJsonModel achievementDefinitionJsonModel, String fieldName, JsonParser parser) throws IOException {
        // Unknown keys fall through every branch and are ignored; parse then skips their value.
        if ("achieved_message".equals(fieldName)) {
            achievementDefinitionJsonModel.achievedMessage = parser.c(null);
        } else if ("hidden".equals(fieldName)) {
            achievementDefinitionJsonModel.hidden = parser.z();
        } else if ("hint".equals(fieldName)) {
            achievementDefinitionJsonModel.hint = parser.c(null);
        } else if ("id".equals(fieldName)) {
            achievementDefinitionJsonModel.achievementId = parser.c(null);
        } else if ("name".equals(fieldName)) {
            achievementDefinitionJsonModel.name = parser.c(null);
        } else if ("points".equals(fieldName)) {
            achievementDefinitionJsonModel.points = parser.z();
        } else if ("thumb".equals(fieldName)) {
            achievementDefinitionJsonModel.thumb = parser.c(null);
        } else if ("type".equals(fieldName)) {
            achievementDefinitionJsonModel.type = parser.c(null);
        } else if ("url_id".equals(fieldName)) {
            achievementDefinitionJsonModel.urlId = parser.c(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(AchievementDefinitionJsonModel achievementDefinitionJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The start and end of the object are written only on request, so the fields can be
        // embedded into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
        String achievedMessage = achievementDefinitionJsonModel.achievedMessage;
        // Null strings are left out of the output entirely rather than written as JSON null.
        if (achievedMessage != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("achieved_message");
            writer.c(achievedMessage);
        }
        // Ints are always written, so an absent value comes out as 0.
        int hidden = achievementDefinitionJsonModel.hidden;
        jsonGenerator.b("hidden");
        jsonGenerator.a(hidden);
        String hint = achievementDefinitionJsonModel.hint;
        if (hint != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("hint");
            writer.c(hint);
        }
        String achievementId = achievementDefinitionJsonModel.achievementId;
        if (achievementId != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("id");
            writer.c(achievementId);
        }
        String name = achievementDefinitionJsonModel.name;
        if (name != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("name");
            writer.c(name);
        }
        int points = achievementDefinitionJsonModel.points;
        jsonGenerator.b("points");
        jsonGenerator.a(points);
        String thumb = achievementDefinitionJsonModel.thumb;
        if (thumb != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("thumb");
            writer.c(thumb);
        }
        String type = achievementDefinitionJsonModel.type;
        if (type != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("type");
            writer.c(type);
        }
        String urlId = achievementDefinitionJsonModel.urlId;
        if (urlId != null) {
            JsonGenerator writer = (y1.d.a.a.m.c) jsonGenerator;
            writer.b("url_id");
            writer.c(urlId);
        }
        if (writeStartAndEnd) {
            jsonGenerator.b();
        }
    }
}
