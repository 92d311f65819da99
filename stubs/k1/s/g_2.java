// Stand-in for Kotlin's merged kotlin.collections facade (CollectionsKt, ArraysKt, MapsKt, SetsKt) under its renamed name k1.s.g_2: only the functions the app calls, delegating to the real ones.
package k1.s;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;

/**
 * Maps short-named static calls onto Kotlin's collection, array, map and set functions; only k
 * builds its result itself.
 */
public final class g_2 {

    private g_2() {
    }

    // toMutableList(Collection)
    public static <T> List<T> b(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    // asList(Array)
    public static <T> List<T> h(T[] array) {
        return ArraysKt.asList(array);
    }

    // asIterable(Array)
    public static <T> Iterable<T> c(T[] array) {
        return ArraysKt.asIterable(array);
    }

    // first(List)
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    // listOf(vararg)
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // setOf(vararg): HabitFactory passes the result as the preferred-days Set
    @SafeVarargs
    public static <T> Set<T> j(T... elements) {
        return SetsKt.setOf(elements);
    }

    // asSequence(Iterable)
    public static <T> Sequence<T> a(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    // toMap(Iterable<Pair>): kotlin.Pair or k1.j
    public static <K, V> Map<K, V> k(Iterable<?> pairs) {
        // Always a new mutable LinkedHashMap, even for zero or one pair, where Kotlin's toMap
        // gives emptyMap or a singleton map; k1.j pairs are read too.
        Map<K, V> map = new java.util.LinkedHashMap<>();
        for (Object o : pairs) {
            if (o instanceof k1.j) {
                k1.j<K, V> pair = (k1.j<K, V>) o;
                map.put(pair.f, pair.g);
            } else {
                kotlin.Pair<K, V> pair = (kotlin.Pair<K, V>) o;
                map.put(pair.getFirst(), pair.getSecond());
            }
        }
        return map;
    }

    // throwIndexOverflow
    public static void b() {
        CollectionsKt.throwIndexOverflow();
    }

    // emptyMap()
    public static <K, V> Map<K, V> a() {
        return MapsKt.emptyMap();
    }

    // mapCapacity(expectedSize)
    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // toCollection(Array, destination)
    public static <T, C extends Collection<? super T>> C a(T[] array, C destination) {
        return ArraysKt.toCollection(array, destination);
    }

    // toSet(Iterable)
    public static <T> Set<T> n(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    // sortedWith(Iterable, Comparator)
    public static <T> List<T> a(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // contains(Array, element)
    public static <T> boolean a(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
