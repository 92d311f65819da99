package lib.common.util.text;

import com.squareup.moshi.JsonReader;

/** Outlined string helpers of the generated Moshi adapters: an error message ending in the reader's path. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static StringBuilder messageBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String pathMessage(JsonReader reader, StringBuilder message) {
        return message.append(reader.getPath()).toString();
    }
}
