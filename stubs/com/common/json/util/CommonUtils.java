// R8 outline class under the invented name com.common.json.util.CommonUtils: beginArrayField writes a field name and opens an array, as y1.a.b.a.a.a(generator, name, list) does.
package com.common.json.util;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> Iterator<T> beginArrayField(JsonGenerator generator, String fieldName, List<T> list) throws IOException {
        return y1.a.b.a.a.a(generator, fieldName, list);
    }
}
