package app.support.json.util;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Outlined helper of the JSON mappers: writes a field name and opens its array.
 */
public final class CommonUtils {

    public static <T> Iterator<T> startArrayField(JsonGenerator jsonGenerator, String name, List<T> list) throws IOException {
        jsonGenerator.writeFieldName(name);
        jsonGenerator.writeStartArray();
        return list.iterator();
    }
}
