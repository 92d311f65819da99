/*
 * Static helpers for collection sizes, null-ordered comparison, one-item lists, flattening and
 * rounding. Most names are thin aliases that forward to one implementation.
 */
package app.ui.dialog.setting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Outlined collection helpers (the Kotlin collection functions the compiled code calls).
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The size of a collection, else the given default (an initial list capacity). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Only a Collection knows its size up front. A List of 3 gives 3; a plain Iterable with
        // default 10 gives 10.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int getInitialCapacity(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Compares two nullable values, a null sorting first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        // Identity is checked first, so two nulls or the same object compare equal without calling
        // compareTo. After that, null sorts before any non-null value.
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    @SuppressWarnings("rawtypes")
    public static int compareNullable(Comparable a, Comparable b) {
        return compareValues(a, b);
    }

    public static <T> List<T> listOf(T item) {
        // Collections.singletonList is immutable, so callers can't add to or remove from the
        // result.
        return Collections.singletonList(item);
    }

    public static <T> List<T> asList(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> singleItemList(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> wrapItem(T item) {
        return Collections.singletonList(item);
    }

    /** All elements of the inner iterables, in order, in one list. */
    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        // A new ArrayList, so the result can be changed, and an empty outer iterable gives an
        // empty list.
        List<T> result = new ArrayList<>();
        for (Iterable<? extends T> inner : iterables) {
            addAll(result, inner);
        }
        return result;
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            // Becomes true if any add changed target; for a Set target, an element already present
            // does not count.
            changed |= target.add(element);
        }
        return changed;
    }

    public static int round(float value) {
        // Math.round rounds halves upward: 2.5f gives 3 and -2.5f gives -2.
        return Math.round(value);
    }

    public static int roundFloat(float value) {
        return Math.round(value);
    }
}
