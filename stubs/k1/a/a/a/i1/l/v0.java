// Stand-in for an R8-merged static class under its renamed name k1.a.a.a.i1.l.v0: Kotlin sequence filter/toList and RxJava 1's Single zip over an array.
package k1.a.a.a.i1.l;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import rx.functions.FuncN;

public final class v0 {

    private v0() {
    }

    // filter(Sequence, predicate)
    public static <T> Sequence<T> a(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    // filter(Sequence, predicate)
    public static <T> Sequence<T> d(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    // toList(Sequence)
    public static <T> List<T> d(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    // toFloatOrNull(String)
    public static Float d(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }

    // toList(Sequence)
    public static <T> List<T> c(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    // zip(Single[], FuncN)
    public static <R> h2.i<R> a(rx.Single<?>[] singles, FuncN<? extends R> zipper) {
        return h2.i.a(java.util.Arrays.asList(singles), zipper);
    }
}
