package shared.support.json.util;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Outlined start of a list field in the JSON mappers.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Writes the field name and the array start; the caller writes the items and the array end. */
    public static Iterator startArrayField(JsonGenerator generator, String name, List list) throws IOException {
        generator.writeFieldName(name);
        generator.writeStartArray();
        return list.iterator();
    }
}
