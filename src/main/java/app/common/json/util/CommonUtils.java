package app.common.json.util;

/**
 * The outlined JSON mapper helpers under this package's name; see app.util.CommonUtils.
 */
public final class CommonUtils extends app.util.CommonUtils {

    private CommonUtils() {
    }

    /** Writes the field name and opens its array; the caller writes the items and closes it. */
    public static <T> java.util.Iterator<T> writeArrayField(com.fasterxml.jackson.core.JsonGenerator generator, String fieldName, java.util.List<T> items) throws java.io.IOException {
        return startArrayField(generator, fieldName, items);
    }
}
