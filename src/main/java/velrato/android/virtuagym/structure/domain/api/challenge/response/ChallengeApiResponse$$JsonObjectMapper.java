/*
 * Reads and writes ChallengeApiResponse as a JSON object for LoganSquare by combining a nested
 * mapper with the mapper of the generic parent type. Parsing walks the object's keys and sends
 * "result" to the ChallengeJsonModel mapper. Every other key goes to the parent mapper's
 * parseField, so inherited fields fill in on the same instance. Serializing writes "result" first,
 * then lets the parent mapper append its fields inside the same open object.
 */
package velrato.android.virtuagym.structure.domain.api.challenge.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.model.challenge.ChallengeJsonModel;

import java.io.IOException;

public final class ChallengeApiResponse$$JsonObjectMapper extends JsonMapper<ChallengeApiResponse> {
    public static final JsonMapper<ChallengeJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_CHALLENGE_CHALLENGEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChallengeJsonModel.class);
    /**
     * The anonymous ParameterizedType subclass keeps the full generic type
     * BaseApiResponse<ChallengeJsonModel> at runtime, so LoganSquare can look up the matching
     * parent mapper.
     */
    public JsonMapper<BaseApiResponse<ChallengeJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ChallengeJsonModel>>() {
    });
    
    @Override
    public ChallengeApiResponse parse(JsonParser jsonParser) throws IOException {
        ChallengeApiResponse result = new ChallengeApiResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null instead of an empty response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String s = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(result, s, jsonParser);
            // Skips an object or array value that parseField left unread; after a consumed value
            // the parser is on its end token, so this does nothing.
            jsonParser.skipChildren();
        }
        return result;
    }
    
    @Override
    public void parseField(ChallengeApiResponse objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("result".equals(fieldName)) {
            objectInstance.setResult(VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_CHALLENGE_CHALLENGEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        } else {
            this.parentObjectMapper.parseField(objectInstance, fieldName, jsonParser);
        }
    }
    
    @Override
    public void serialize(ChallengeApiResponse object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (object.getResult() != null) {
            generator.writeFieldName("result");
            VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_CHALLENGE_CHALLENGEJSONMODEL__JSONOBJECTMAPPER.serialize(object.getResult(), generator, true);
        }
        // Passing false keeps the parent from opening or closing its own object, so its fields
        // join the one already started here.
        this.parentObjectMapper.serialize(object, generator, false);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
