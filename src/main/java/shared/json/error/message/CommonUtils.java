package shared.json.error.message;

import com.squareup.moshi.JsonReader;

/**
 * Outlined message building of the generated Moshi adapters: a message start, then the reader's
 * JSON path appended to it.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static StringBuilder messagePrefix(String message) {
        return new StringBuilder(message);
    }

    public static String withPath(JsonReader reader, StringBuilder message) {
        return message.append(reader.getPath()).toString();
    }
}
