/*
 * Maps MessageApiResponse to and from JSON. It handles its own "result" array and passes every
 * other key to the mapper of its parent type, BaseApiResponse<MessageJsonModel>. Each message in
 * the array goes through the MessageJsonModel mapper. serialize writes the array, then lets the
 * parent mapper add its fields inside the same braces.
 */
package velrato.android.common.structure.domain.api.message.respone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageApiResponse$$JsonObjectMapper extends JsonMapper<MessageApiResponse> {
    public static final JsonMapper<MessageJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_MESSAGE_JSONMODEL_MESSAGEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(MessageJsonModel.class);
    /**
     * The anonymous ParameterizedType subclass keeps the generic argument at run time, so
     * LoganSquare can find the mapper for BaseApiResponse<MessageJsonModel>. This is an instance
     * field, resolved for each mapper instance.
     */
    public JsonMapper<BaseApiResponse<MessageJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<MessageJsonModel>>() {});

    @Override
    public MessageApiResponse parse(JsonParser p) throws IOException {
        MessageApiResponse instance = new MessageApiResponse();
        if (p.getCurrentToken() == null) {
            p.nextToken();
        }
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            p.skipChildren();
            return null;
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String s = p.getCurrentName();
            p.nextToken();
            parseField(instance, s, p);
            p.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MessageApiResponse instance, String fieldName, JsonParser p) throws IOException {
        // The JSON key is "result", but the Java field is messages. Example: [{...}, null] gives a
        // list of two with null second, because the message mapper returns null for any
        // non-object. A non-array value sets messages to null.
        if ("result".equals(fieldName)) {
            if (p.getCurrentToken() == JsonToken.START_ARRAY) {
                List<MessageJsonModel> collection1 = new ArrayList<MessageJsonModel>();
                while (p.nextToken() != JsonToken.END_ARRAY) {
                    MessageJsonModel item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_MESSAGE_JSONMODEL_MESSAGEJSONMODEL__JSONOBJECTMAPPER.parse(p);
                    collection1.add(item1);
                }
                instance.messages = collection1;
            } else {
                instance.messages = null;
            }
        } else {
            // Unmatched keys go to the parent mapper, which fills the inherited fields of this
            // same instance.
            parentObjectMapper.parseField(instance, fieldName, p);
        }
    }

    @Override
    public void serialize(MessageApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List<MessageJsonModel> lmessages = object.messages;
        if (lmessages != null) {
            jsonGenerator.writeFieldName("result");
            jsonGenerator.writeStartArray();
            Iterator<MessageJsonModel> iter_result_1 = lmessages.iterator();
            while (iter_result_1.hasNext()) {
                MessageJsonModel next_result_1 = iter_result_1.next();
                // Null entries are skipped, so the two-element list above is written back with one
                // element.
                if (next_result_1 != null) {
                    VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_MESSAGE_JSONMODEL_MESSAGEJSONMODEL__JSONOBJECTMAPPER.serialize(next_result_1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false keeps the parent from opening a second object, so its fields land inside
        // the braces opened above.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
