package com.common.json.util;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Outlined start of a list field in the LoganSquare mappers: writes the key, opens the array and
 * hands back the items to write.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static <T> Iterator<T> beginArrayField(JsonGenerator generator, String name, List<T> items) throws IOException {
        generator.writeFieldName(name);
        generator.writeStartArray();
        return items.iterator();
    }
}
