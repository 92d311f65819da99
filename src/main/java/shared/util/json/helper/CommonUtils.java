package shared.util.json.helper;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/** Outlined LoganSquare mapper step: writes the field name, opens the array and returns the list's iterator. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> Iterator<T> startArrayField(JsonGenerator generator, String fieldName, List<T> list) throws IOException {
        generator.writeFieldName(fieldName);
        generator.writeStartArray();
        return list.iterator();
    }
}
