package support.util.collection.helper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined start of a Kotlin filter over a list.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Checks the named list is not null and returns the new, empty destination list. */
    public static <T> List<T> copyOf(List<T> list, String name) {
        Intrinsics.checkNotNullParameter(list, name);
        return new ArrayList<>();
    }
}
