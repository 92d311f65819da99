package generated.outline.json.util;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Outlined start of a list field in the JSON response mappers.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static Iterator serializeListField(JsonGenerator generator, String name, List list) throws IOException {
        return shared.support.json.util.CommonUtils.startArrayField(generator, name, list);
    }
}
