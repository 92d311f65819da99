/*
 * Converts between a JSON response object and ElraLorApiResponse by combining two mappers.
 * parseField turns a "result" array into a list of ElraLorJsonModel through that model's mapper.
 * It passes every other key to the BaseApiResponse mapper, which fills the base fields on the same
 * instance. serialize writes "result" first and then lets the base mapper append its fields inside
 * the same object, without braces of its own.
 */
package velrato.android.common.structure.domain.api.elralor.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.elralor.jsonmodel.ElraLorJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.CommonUtils;

/**
 * Maps ElraLorApiResponse to and from JSON, handling "result" itself and handing every
 * other field to the base response mapper.
 */
public final class ElraLorApiResponse$$JsonObjectMapper extends JsonMapper<ElraLorApiResponse> {
    /**
     * Looked up once when the class loads and shared by every parse and serialize call for the
     * list elements.
     */
    public static final JsonMapper<ElraLorJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ELRALOR_JSONMODEL_PLANDEFINITIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ElraLorJsonModel.class);
    /**
     * Mapper for the generic base type, held per mapper instance and used for every key other than
     * "result".
     */
    public JsonMapper<BaseApiResponse<ElraLorJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ElraLorJsonModel>>() {
    });

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public ElraLorApiResponse parse(JsonParser refParser) throws IOException {
        ElraLorApiResponse instance = new ElraLorApiResponse();
        if (refParser.getCurrentToken() == null) {
            refParser.nextToken();
        }
        if (refParser.getCurrentToken() != JsonToken.START_OBJECT) {
            refParser.skipChildren();
            return null;
        }
        // Each pass reads a key, steps onto its value and dispatches it. skipChildren then drops
        // any nested value left unread, and it is a no-op after a parsed array, which ends on its
        // closing bracket.
        while (refParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = refParser.getCurrentName();
            refParser.nextToken();
            parseField(instance, fieldName, refParser);
            refParser.skipChildren();
        }
        return instance;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(ElraLorApiResponse instance, String fieldName, JsonParser refParser) throws IOException {
        if ("result".equals(fieldName)) {
            if (refParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (refParser.nextToken() != JsonToken.END_ARRAY) {
                    // A non-object element such as a JSON null parses to null and is still added,
                    // so the list may contain null entries.
                    arrayList.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ELRALOR_JSONMODEL_PLANDEFINITIONJSONMODEL__JSONOBJECTMAPPER.parse(refParser));
                }
                instance.results = arrayList;
                return;
            }
            // Any non-array value under "result", including a JSON null, gives a null list rather
            // than an error.
            instance.results = null;
            return;
        }
        this.parentObjectMapper.parseField(instance, fieldName, refParser);
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(ElraLorApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<ElraLorJsonModel> list = object.results;
        // When results is null the "result" key is omitted, and that parses back as null.
        if (list != null) {
            // Writes the field name, opens the array and iterates the list
            Iterator it = CommonUtils.startArrayField(jsonGenerator, "result", list);
            while (it.hasNext()) {
                ElraLorJsonModel _item = (ElraLorJsonModel) it.next();
                // Null entries are skipped, so three items with one null write an array of two
                // objects.
                if (_item != null) {
                    VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ELRALOR_JSONMODEL_PLANDEFINITIONJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // false keeps the base fields inside the object opened above, after the "result" array.
        this.parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
