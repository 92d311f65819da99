// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the half-renamed name k1.w.c.Intrinsics: renamed and real members, delegating to the real class.
package k1.w.c;

/**
 * Static null checks and equality forwarded to Kotlin's Intrinsics, under short and full names.
 */
public class Intrinsics {

    Intrinsics() {
    }

    // throwUninitializedPropertyAccessException
    public static void b(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // checkNotNull(value, message): checkExpressionValueIsNotNull / checkParameterIsNotNull
    public static void a(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    // throwParameterIsNullException
    public static void a(String paramName) {
        throwParameterIsNullException(paramName);
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // throwNpe
    public static void b() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    // throwNpe
    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwParameterIsNullException(String paramName) {
        // Unlike Kotlin, whose message also names the calling class and method, this names only
        // the parameter.
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
