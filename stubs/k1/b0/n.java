// Stand-in for Kotlin's kotlin.text.StringsKt under its renamed name k1.b0.n: only the functions the app calls (the int argument is the $default mask), delegating to the real ones.
package k1.b0;

import kotlin.text.StringsKt;

public final class n {

    private n() {
    }

    // contains$default(CharSequence, CharSequence, ignoreCase, mask)
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    // startsWith$default(String, String, ignoreCase, mask)
    public static boolean a(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    // replace$default(String, old, new, ignoreCase, mask)
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    // isBlank(CharSequence)
    public static boolean c(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // toLongOrNull(String)
    public static Long c(String text) {
        return StringsKt.toLongOrNull(text);
    }

    // toIntOrNull(String)
    public static Integer b(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // capitalize(String)
    public static String a(String text) {
        if (text.length() > 0 && Character.isLowerCase(text.charAt(0))) {
            return text.substring(0, 1).toUpperCase() + text.substring(1);
        }
        return text;
    }
}
