/*
 * Converts between a JSON response object and BribeRioApiResponse by combining two mappers.
 * parseField handles the "result" key itself, turning a JSON array into a list of
 * BribeRioJsonModel through the model mapper. It passes every other key to the BaseApiResponse
 * mapper, so base fields land on the same instance. serialize writes "result" first, then has the
 * base mapper append its fields inside the same object without braces of its own.
 */
package velrato.android.common.structure.domain.api.briberio.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.briberio.jsonmodel.BribeRioJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.CommonUtils;

/**
 * Maps BribeRioApiResponse to and from JSON, handling "result" itself and handing other fields
 * to the base response mapper.
 */
public final class BribeRioApiResponse$$JsonObjectMapper extends JsonMapper<BribeRioApiResponse> {
    /**
     * Looked up once when the class loads and shared by every parse and serialize call for the
     * list elements.
     */
    public static final JsonMapper<BribeRioJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BRIBERIO_JSONMODEL_PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(BribeRioJsonModel.class);
    /**
     * Mapper for the generic base type, held per mapper instance; parseField and serialize both
     * delegate the other fields to it.
     */
    public JsonMapper<BaseApiResponse<BribeRioJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BribeRioJsonModel>>() {
    });

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public BribeRioApiResponse parse(JsonParser refParser) throws IOException {
        BribeRioApiResponse instance = new BribeRioApiResponse();
        if (refParser.getCurrentToken() == null) {
            refParser.nextToken();
        }
        if (refParser.getCurrentToken() != JsonToken.START_OBJECT) {
            refParser.skipChildren();
            return null;
        }
        // Each pass reads a key, moves onto its value and dispatches it. After a parsed "result"
        // array the parser already sits on the closing bracket, so skipChildren has nothing left
        // to drop.
        while (refParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = refParser.getCurrentName();
            refParser.nextToken();
            parseField(instance, fieldName, refParser);
            refParser.skipChildren();
        }
        return instance;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(BribeRioApiResponse instance, String fieldName, JsonParser refParser) throws IOException {
        if ("result".equals(fieldName)) {
            if (refParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (refParser.nextToken() != JsonToken.END_ARRAY) {
                    // The model mapper returns null for a non-object element such as a JSON null,
                    // so the list can hold null entries. After an object it rests on the closing
                    // brace, and nextToken moves to the next element.
                    arrayList.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BRIBERIO_JSONMODEL_PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER.parse(refParser));
                }
                instance.results = arrayList;
                return;
            }
            // A JSON null or any other non-array value under "result" sets the list to null rather
            // than failing.
            instance.results = null;
            return;
        }
        this.parentObjectMapper.parseField(instance, fieldName, refParser);
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(BribeRioApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<BribeRioJsonModel> list = object.results;
        // A null list leaves the "result" key out entirely, and that reads back as null.
        if (list != null) {
            // Writes the field name, opens the array and iterates the list
            Iterator it = CommonUtils.startArrayField(jsonGenerator, "result", list);
            while (it.hasNext()) {
                BribeRioJsonModel _item = (BribeRioJsonModel) it.next();
                // Null entries are dropped, so the list [a, null, b] writes an array of two
                // objects and comes back with size 2.
                if (_item != null) {
                    VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BRIBERIO_JSONMODEL_PLANINSTANCEJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false makes the base mapper add its fields to the object already open here; they
        // follow "result" in the output.
        this.parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
