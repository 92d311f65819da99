/*
 * Converts between JSON and AchievementDefinitionJsonModel with Jackson's streaming parser and
 * generator. parse walks one JSON object and hands each key to parseField with the parser already
 * on that key's value. parseField copies the snake_case keys it knows into the model; other keys
 * change nothing, and any nested value under them is skipped. serialize writes the same keys back,
 * always emitting the two int fields and leaving out string fields that are null. writeStartAndEnd
 * decides whether the braces are written, so the pairs can also go into an object the caller
 * opened.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AchievementDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<AchievementDefinitionJsonModel> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public AchievementDefinitionJsonModel parse(JsonParser parser) throws IOException {
        AchievementDefinitionJsonModel achievementDefinitionJsonModel = new AchievementDefinitionJsonModel();
        // A parser that has not started has no current token, so it is advanced once; a parser
        // already on a token is read from where it stands.
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(achievementDefinitionJsonModel, fieldName, parser);
                // After a nested object or array that parseField did not consume, this jumps to
                // its closing token, so the next nextToken lands on the following key; after a
                // scalar it does nothing.
                parser.skipChildren();
            }
            return achievementDefinitionJsonModel;
        }
        // Anything but an object, such as JSON null or an array, gives null; skipChildren first
        // moves past a whole array or object so the caller's parser stays aligned.
        parser.skipChildren();
        return null;
    }

    /**
     * Keys match exactly. getValueAsString(null) gives null for a JSON null and the text of a
     * number, while getValueAsInt parses numeric text and gives 0 for null, so "points": "15" sets
     * 15 and "points": null sets 0.
     */
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(AchievementDefinitionJsonModel achievementDefinitionJsonModel, String fieldName, JsonParser parser) throws IOException {
        if ("achieved_message".equals(fieldName)) {
            achievementDefinitionJsonModel.achievedMessage = parser.getValueAsString(null);
        } else if ("hidden".equals(fieldName)) {
            achievementDefinitionJsonModel.hidden = parser.getValueAsInt();
        } else if ("hint".equals(fieldName)) {
            achievementDefinitionJsonModel.hint = parser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // The key "id" fills achievementId, and serialize writes it back under "id".
            achievementDefinitionJsonModel.achievementId = parser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            achievementDefinitionJsonModel.name = parser.getValueAsString(null);
        } else if ("points".equals(fieldName)) {
            achievementDefinitionJsonModel.points = parser.getValueAsInt();
        } else if ("thumb".equals(fieldName)) {
            achievementDefinitionJsonModel.thumb = parser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            achievementDefinitionJsonModel.type = parser.getValueAsString(null);
        } else if ("url_id".equals(fieldName)) {
            achievementDefinitionJsonModel.urlId = parser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(AchievementDefinitionJsonModel achievementDefinitionJsonModel, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String achievedMessage = achievementDefinitionJsonModel.achievedMessage;
        if (achievedMessage != null) {
            jsonGenerator.writeFieldName("achieved_message");
            jsonGenerator.writeString(achievedMessage);
        }
        // The ints have no null state and are always written, so a model parsed without "hidden"
        // comes out with "hidden": 0.
        int hidden = achievementDefinitionJsonModel.hidden;
        jsonGenerator.writeFieldName("hidden");
        jsonGenerator.writeNumber(hidden);
        String hint = achievementDefinitionJsonModel.hint;
        if (hint != null) {
            jsonGenerator.writeFieldName("hint");
            jsonGenerator.writeString(hint);
        }
        String achievementId = achievementDefinitionJsonModel.achievementId;
        if (achievementId != null) {
            jsonGenerator.writeFieldName("id");
            jsonGenerator.writeString(achievementId);
        }
        String name = achievementDefinitionJsonModel.name;
        if (name != null) {
            jsonGenerator.writeFieldName("name");
            jsonGenerator.writeString(name);
        }
        int points = achievementDefinitionJsonModel.points;
        jsonGenerator.writeFieldName("points");
        jsonGenerator.writeNumber(points);
        String thumb = achievementDefinitionJsonModel.thumb;
        if (thumb != null) {
            jsonGenerator.writeFieldName("thumb");
            jsonGenerator.writeString(thumb);
        }
        String type = achievementDefinitionJsonModel.type;
        if (type != null) {
            jsonGenerator.writeFieldName("type");
            jsonGenerator.writeString(type);
        }
        String urlId = achievementDefinitionJsonModel.urlId;
        if (urlId != null) {
            jsonGenerator.writeFieldName("url_id");
            jsonGenerator.writeString(urlId);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
