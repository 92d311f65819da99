package velrato.android.common.structure.data.function;

import java.util.List;

import rx.functions.Func1;

/** The first item of a query result, or null when it found none. */
public class GetOne<T> implements Func1<List<T>, T> {

    @Override
    public T call(List<T> items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }
}
