/*
 * Maps the base response's timestamp: parseField sets it when the field name matches, and
 * serialize writes it, either alone or wrapped in its own object.
 */
package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * LoganSquare mapper for BaseApiResponse, the parent mapper of every response mapper. The base
 * response is abstract; its one field is the envelope's timestamp.
 */
public final class BaseApiResponse$$JsonObjectMapper<T> extends JsonMapper<BaseApiResponse<T>> {

    public BaseApiResponse$$JsonObjectMapper(ParameterizedType<BaseApiResponse<T>> type,
            ParameterizedType<T> typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    }

    @Override
    public BaseApiResponse<T> parse(JsonParser jsonParser) throws IOException {
        jsonParser.skipChildren();
        return null;
    }

    @Override
    public void parseField(BaseApiResponse<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("timestamp".equals(fieldName)) {
            // getValueAsLong gives 0 when the value can't be read as a number, e.g. a JSON null or
            // text such as "abc"; numeric text like "123" gives 123.
            instance.timestamp = jsonParser.getValueAsLong();
        }
    }

    @Override
    public void serialize(BaseApiResponse<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the field is written, so a caller that has already
        // opened an object can add the timestamp to it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // timestamp is a primitive, so it is always written, as 0 if never set.
        jsonGenerator.writeNumberField("timestamp", object.timestamp);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
