package support.lang.text.format;

import java.util.Arrays;

/** Outlined Kotlin {@code String.format(format, *args)}: formats with the first {@code count} arguments. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String formatChecked(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }
}
